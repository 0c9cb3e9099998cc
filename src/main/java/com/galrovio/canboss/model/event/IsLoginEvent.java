/*
 * Carries one login-status string, set at construction and returned unchanged by its getter.
 */
package com.galrovio.canboss.model.event;

public class IsLoginEvent
{
    String isLogin;
    
    public IsLoginEvent(String isLogin)
    {
        this.isLogin = isLogin;
    }
    
    public String getLoginMsg()
    {
        return isLogin;
    }
    
}
