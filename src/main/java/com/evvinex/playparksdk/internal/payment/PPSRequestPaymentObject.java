/*
 * Keeps the order id, service code and callback of one payment request, all set once in the
 * constructor. The callback is read back through its getter, and null values are stored as given.
 */
package com.evvinex.playparksdk.internal.payment;

import com.evvinex.playparksdk.internal.PlayparkSDKInternal.RequestPaymentCallback;

/**
 * A pending payment request.
 */
public class PPSRequestPaymentObject {
  private String _orderId;
  private String _serviceCode;
  private RequestPaymentCallback _requestPaymentCallback;

  public PPSRequestPaymentObject(String orderId, String serviceCode,
      RequestPaymentCallback requestPaymentCallback) {
    _orderId = orderId;
    _serviceCode = serviceCode;
    _requestPaymentCallback = requestPaymentCallback;
  }

  public RequestPaymentCallback getRequestPaymentCallback() {
    return _requestPaymentCallback;
  }
}
