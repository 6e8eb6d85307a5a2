/*
 * Holds the account domain and the callback of one login request. Both are set once in a
 * constructor and read back through getters, and nothing changes them afterwards. Neither argument
 * is checked, so a null domain or callback is stored as given.
 */
package com.evvinex.playparksdk.internal.auth;

import com.evvinex.playparksdk.internal.PPSConstants;
import com.evvinex.playparksdk.internal.PlayparkSDKInternal.RequestLoginCallback;

/**
 * A pending login request.
 */
public class PPSRequestLoginObject {
  private PPSConstants.DomainType _domainType;
  private RequestLoginCallback _requestLoginCallback;

  public PPSRequestLoginObject(PPSConstants.DomainType domainType,
      RequestLoginCallback requestLoginCallback) {
    _domainType = domainType;
    _requestLoginCallback = requestLoginCallback;
  }

  /**
   * A request without a domain type holds NONE.
   */
  public PPSRequestLoginObject(RequestLoginCallback requestLoginCallback) {
    this(PPSConstants.DomainType.NONE, requestLoginCallback);
  }

  public PPSConstants.DomainType getDomainType() {
    return _domainType;
  }

  public RequestLoginCallback getRequestLoginCallback() {
    return _requestLoginCallback;
  }
}
