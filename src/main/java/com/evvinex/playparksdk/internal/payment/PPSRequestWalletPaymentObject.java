/*
 * Keeps the details of one wallet payment request (order id, service code, product name, price and
 * currency) together with its callback, all fixed in the constructor. Price and currency stay text
 * and are never parsed, so "1.00" with "THB" is kept exactly as passed.
 */
package com.evvinex.playparksdk.internal.payment;

import com.evvinex.playparksdk.internal.PlayparkSDKInternal.RequestWalletPaymentCallback;

/**
 * A pending wallet payment request.
 */
public class PPSRequestWalletPaymentObject {
  private String _orderId;
  private String _serviceCode;
  private String _productName;
  private String _price;
  private String _currency;
  private RequestWalletPaymentCallback _requestWalletPaymentCallback;

  public PPSRequestWalletPaymentObject(String orderId, String serviceCode,
      String productName, String price, String currency,
      RequestWalletPaymentCallback requestWalletPaymentCallback) {
    _orderId = orderId;
    _serviceCode = serviceCode;
    _productName = productName;
    _price = price;
    _currency = currency;
    _requestWalletPaymentCallback = requestWalletPaymentCallback;
  }

  public RequestWalletPaymentCallback getRequestWalletPaymentCallback() {
    return _requestWalletPaymentCallback;
  }
}
