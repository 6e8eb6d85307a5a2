package com.evvinex.playparksdk.internal;

/**
 * The base of the request callbacks; each subclass adds its own typed onSuccess.
 */
public abstract class PPSCallback {

}
