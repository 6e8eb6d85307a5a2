/*
 * Holds the account domain and the callback of one switch-account request. Both are set once in
 * the constructor and read back through getters. Nothing is validated, so either value may be null
 * and is returned as given.
 */
package com.evvinex.playparksdk.internal.auth;

import com.evvinex.playparksdk.internal.PPSConstants;
import com.evvinex.playparksdk.internal.PlayparkSDKInternal.RequestSwitchAccountCallback;

/**
 * A pending switch-account request.
 */
public class PPSRequestSwitchAccountObject {
  private PPSConstants.DomainType _domainType;
  private RequestSwitchAccountCallback _requestSwitchAccountCallback;

  public PPSRequestSwitchAccountObject(PPSConstants.DomainType domainType,
      RequestSwitchAccountCallback requestSwitchAccountCallback) {
    _domainType = domainType;
    _requestSwitchAccountCallback = requestSwitchAccountCallback;
  }

  public PPSConstants.DomainType getDomainType() {
    return _domainType;
  }

  public RequestSwitchAccountCallback getRequestSwitchAccountCallback() {
    return _requestSwitchAccountCallback;
  }
}
