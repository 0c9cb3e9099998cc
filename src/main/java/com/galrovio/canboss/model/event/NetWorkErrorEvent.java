/*
 * Holds one network-error message string, given to the constructor and returned unchanged by the
 * getter.
 */
package com.galrovio.canboss.model.event;

public class NetWorkErrorEvent
{
    String netWorkError;
    
    public NetWorkErrorEvent(String netWorkError)
    {
        this.netWorkError = netWorkError;
    }
    
    public String getNetWorkErrorMsg()
    {
        return netWorkError;
    }
}
