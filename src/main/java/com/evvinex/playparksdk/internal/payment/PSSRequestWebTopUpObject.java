/*
 * Pairs a web top-up mode with the callback of that request, both set once in the constructor. The
 * callback is handed back through its getter, and a null is kept as given.
 */
package com.evvinex.playparksdk.internal.payment;

import com.evvinex.playparksdk.internal.PPSConstants;
import com.evvinex.playparksdk.internal.PlayparkSDKInternal.RequestWebTopUpCallback;

/**
 * A pending web top-up request.
 */
public class PSSRequestWebTopUpObject {
  private PPSConstants.WebTopUpMode _mode;
  private RequestWebTopUpCallback _requestWebTopUpCallback;

  public PSSRequestWebTopUpObject(PPSConstants.WebTopUpMode mode,
      RequestWebTopUpCallback requestWebTopUpCallback) {
    _mode = mode;
    _requestWebTopUpCallback = requestWebTopUpCallback;
  }

  public RequestWebTopUpCallback getRequestWebTopUpCallback() {
    return _requestWebTopUpCallback;
  }
}
