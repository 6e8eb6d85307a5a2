/*
 * Carries no data; its type alone is the signal.
 */
package com.prinodor.realtime.voice.u3d.api.event;

/**
 * 声音混频器初始化完毕通知
 *
 */

public class AudioToolsInitEvent {

    public AudioToolsInitEvent() {
        super();
    }

}
