package com.valrorel.playmobilesdk.Callback;

/**
 * The base of PlayMobileSDKInternal's callback of this kind; the subclass adds its typed onSuccess.
 */
public abstract class PlayMobileWebTopupCallback
{

}
