/*
 * Wraps a single string about the more-fragment state, fixed at construction and read back through
 * getMoreFragmentMsg.
 */
package com.galrovio.canboss.model.event;

public class IsMoreFragmentEvent
{
    String isMoreFragment;
    
    public IsMoreFragmentEvent(String isMoreFragment)
    {
        this.isMoreFragment = isMoreFragment;
    }
    
    public String getMoreFragmentMsg()
    {
        return isMoreFragment;
    }
}
