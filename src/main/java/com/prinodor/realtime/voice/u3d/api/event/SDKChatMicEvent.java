/*
 * Plain holder for a microphone on/off flag and an expand string, with a setter and a getter for
 * each and no checks.
 */
package com.prinodor.realtime.voice.u3d.api.event;

public class SDKChatMicEvent {
    private String expand;
    private boolean onOff;

    public void setExpand(String expand) {
        this.expand = expand;
    }

    public void setOnOff(boolean onOff) {
        this.onOff = onOff;
    }

    public String getExpand()
    {
        return expand;
    }

    public boolean getOnOff()
    {
        return onOff;
    }
}
