/*
 * Declares abstract callback types, one per SDK flow: login, payment, wallet payment, web top up,
 * logout, receive and account binding. Each type extends a flow-specific base callback and adds an
 * onSuccess whose parameters carry that flow's result, so callers subclass the type they need and
 * implement its abstract methods.
 */
package com.valrorel.playmobilesdk.Callback;

/**
 * Only a holder for the nested types; it has no state or methods of its own.
 */
public class PlayMobileSDKInternal 
{
     public static abstract class RequestLoginCallback extends PlayMobileLoginCallback 
     {
       public abstract void onSuccess(String key, String token);
     }
     
     public static abstract class RequestPaymentCallback extends PlaymobilePaymentCallback
     {
       public abstract void onSuccess(String orderId);
     }
     
     public static abstract class RequestWalletPaymentCallback extends PlayMobileWalletPaymentCallback
     {
       public abstract void onSuccess(String orderId);
     }
     
     public static abstract class RequestWebTopupCallback extends PlayMobileWebTopupCallback
     {
       public abstract void onSuccess();
     }
     
     public static abstract class RequestLogoutCallback extends PlayMobileLogoutCallback
     {
       public abstract void onSuccess(String username);
     }
     
     public static abstract class RequestReceiveCallback extends PlayMobileReceiveCallback
     {
       public abstract void onSuccess(String key, String token);
     }
     
     public static abstract class RequestBinderAccountCallback extends PlayMobileBindAccountCallback
     {
       public abstract void onSuccess(String username, String token);
     }
     
}
