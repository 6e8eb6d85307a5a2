package com.evvinex.playparksdk.internal;

public class PPSConstants {

  /**
   * The account domain a login or switch-account request asks for; NONE leaves it to the user.
   */
  public enum DomainType {
    NONE, PLAY_ID, FACEBOOK, LINE, GOOGLE_PLUS, GUEST
  }

  /**
   * UNINITIALIZED until initLogin runs; after that the status follows the stored logged-in flag.
   */
  public enum LoginStatus {
    UNINITIALIZED, LOGGED_OUT, LOGGED_IN
  }

  /**
   * The modes of a web top-up request.
   */
  public enum WebTopUpMode {
    NONE, PLAY_ID, PIN
  }
}
