/*
 * Holds the SDK's process-wide state in one enum constant: device details and partner or merchant
 * codes set by the init methods, a sandbox flag, and one pending request object per flow. Callers
 * first run an init method, which captures the context and device info once. Later calls build
 * URLs from that state or store a request that holds the caller's callback. getCallback finds a
 * stored callback by a numeric mode, and the matching clear method drops its request. Login
 * status, the app key and the play-mobile flag are read and written through
 * SharedPreferencesManager on every call.
 */
package com.evvinex.playparksdk.internal;

import android.content.Context;

import com.evvinex.playparksdk.internal.auth.PPSRequestLoginObject;
import com.evvinex.playparksdk.internal.auth.PPSRequestSwitchAccountObject;
import com.evvinex.playparksdk.internal.payment.PPSRequestPaymentObject;
import com.evvinex.playparksdk.internal.payment.PPSRequestWalletPaymentObject;
import com.evvinex.playparksdk.internal.payment.PSSRequestWebTopUpObject;
import com.evvinex.playparksdk.internal.utils.InfoManager;
import com.evvinex.playparksdk.internal.utils.SharedPreferencesManager;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The JVM creates INSTANCE once, when the enum class is first used, so every caller shares the
 * fields below.
 */
public enum PlayparkSDKInternal {

  INSTANCE;

  /**
   * Each callback type adds a typed onSuccess to PPSCallback; getCallback hands them back typed
   * only as PPSCallback.
   */
  public static abstract class RequestLoginCallback extends PPSCallback {
    public abstract void onSuccess(String username, String gameToken);
  }

  public static abstract class RequestSwitchAccountCallback extends PPSCallback {
    public abstract void onSuccess();
  }

  public static abstract class RequestWebTopUpCallback extends PPSCallback {
    public abstract void onSuccess();
  }

  public static abstract class RequestWalletPaymentCallback extends PPSCallback{
    public abstract void onSuccess(String transactionId);
  }
  
  public static abstract class RequestPaymentCallback extends PPSCallback{
	    public abstract void onSuccess(String transactionId);
	  }

  /**
   * _isInit guards the one-time device capture in init; the other three only record which init
   * method has run, and nothing here sets them back to false.
   */
  private boolean _isInit;
  private boolean _isInitLogin;
  private boolean _isInitWalletPayment;
  private boolean _isInitPayment;
  
  private String _partnerCode;
  private String _walletPaymentMerchantCode;
  private String _walletPaymentMerchantKey;
  private String _paymentMerchantCode;
  private String _paymentMerchantKey;

  private String _deviceOSVersion;
  private String _deviceName;
  private String _deviceId;

  /**
   * Read by getBaseUrl on each call to choose the test host over the production host; starts as
   * false.
   */
  private boolean _isSandbox;

  /**
   * At most one pending request per flow: each request method replaces the previous object along
   * with its callback.
   */
  private PPSRequestLoginObject _requestLoginObject;
  private PPSRequestSwitchAccountObject _requestSwitchAccountObject;
  private PSSRequestWebTopUpObject _requestWebTopUpObject;
  private PPSRequestWalletPaymentObject _requestWalletPaymentObject;
  private PPSRequestPaymentObject _requestPaymentObject;
  
 

  /**
   * Set only by the first init call and used by every SharedPreferencesManager call; it stays null
   * until some init method has run.
   */
  private Context _context;

  private PlayparkSDKInternal() {
    _isInit = false;
    _isInitLogin = false;
    _isInitWalletPayment = false;
    _isInitPayment = false;
    _isSandbox = false;
  }

  /**
   * The body runs only once, so later calls, even with a different Context, keep the first context
   * and device values.
   */
  private void init(Context context) {
    if (!_isInit) {
      _context = context;

      InfoManager manager = new InfoManager(context);
      _deviceOSVersion = manager.getOSVersion();
      _deviceName = manager.getDeviceName();
      _deviceId = manager.getDeviceId();

      _isInit = true;
    }
  }

  /**
   * Shares the one-time init with the payment inits, so calling them in any order is fine; a
   * repeated call replaces the partner code.
   */
  public void initLogin(Context context, String partnerCode) {
    init(context);
    _partnerCode = partnerCode;
    _isInitLogin = true;
  }

  public void initWalletPayment(Context context, String merchantCode,
      String key) {
    init(context);
    _walletPaymentMerchantCode = merchantCode;
    _walletPaymentMerchantKey = key;
    _isInitWalletPayment = true;
  }
  
  public void initPayment(Context context, String merchantCode,
	      String key) {
	    init(context);
	    _paymentMerchantCode = merchantCode;
	    _paymentMerchantKey = key;
	    _isInitPayment = true;
	  }
  /**
   * Calls initPayment and then initWalletPayment; because init runs its body once, the second call
   * reuses the context captured by the first.
   */
  public void initPaymentAndWalletPayment(Context context, String paymentMerchantCode,
	      String paymentKey, String walletPaymentMerchantCode, String walletPaymentKey) {
	  initPayment(context, paymentMerchantCode,paymentKey);
	  initWalletPayment(context, walletPaymentMerchantCode, walletPaymentKey);

	  
	  }

  public boolean isInitLogin() {
    return _isInitLogin;
  }

  public boolean isInitWalletPayment() {
    return _isInitWalletPayment;
  }
  
  public boolean isInitPayment() {
	    return _isInitPayment;
	  }

  public String getPartnerCode() {
    return _partnerCode;
  }

  public String getWalletPaymentMerchantCode() {
    return _walletPaymentMerchantCode;
  }

  public String getWalletPaymentMerchantKey() {
    return _walletPaymentMerchantKey;
  }
  
  public String getPaymentMerchantCode() {
	    return _paymentMerchantCode;
	  }

	  public String getPaymentMerchantKey() {
	    return _paymentMerchantKey;
	  }

  public String getDeviceOSVersion() {
    return _deviceOSVersion;
  }

  public String getDeviceName() {
    return _deviceName;
  }

  public String getDeviceId() {
    return _deviceId;
  }

  /**
   * Delegates with DomainType.NONE, which getLoginUrl turns into an empty domain parameter.
   */
  public void requestLogin(RequestLoginCallback requestLoginCallback) {
    requestLogin(PPSConstants.DomainType.NONE, requestLoginCallback);
  }

  public void requestLogin(PPSConstants.DomainType domainType,
      RequestLoginCallback requestLoginCallback) {
    _requestLoginObject = new PPSRequestLoginObject(domainType,
        requestLoginCallback);
  }

  /**
   * Builds the request with the callback-only constructor, so it carries no domain type passed
   * from here; any pending login request is replaced.
   */
  public void requestAutoLogin(RequestLoginCallback requestLoginCallback) {
    _requestLoginObject = new PPSRequestLoginObject(requestLoginCallback);
  }

  /**
   * Same effect as requestAutoLogin: it stores a callback-only login request and replaces any
   * pending one.
   */
  public void requestGameToken(RequestLoginCallback requestLoginCallback) {
    _requestLoginObject = new PPSRequestLoginObject(requestLoginCallback);
  }

  public void clearRequestLoginObject() {
    _requestLoginObject = null;
  }

  public PPSRequestLoginObject getRequestLoginObject() {
    return _requestLoginObject;
  }

  /**
   * Builds a new URL on every call from the stored fields and the saved app key, encoding each
   * value as UTF-8 form data and skipping null values.
   */
  public String getBaseUrl() {

    SharedPreferencesManager manager = new SharedPreferencesManager(_context);
    String partnerCode = getPartnerCode();
    String deviceOSVersion = getDeviceOSVersion();
    String deviceName = getDeviceName();
    String deviceId = getDeviceId();
    String appKey = manager.getAppKey();

    String baseUrl;
    if (_isSandbox)
      baseUrl = "http://testsdk.gameportal.example/play/mobile/";
    else
      baseUrl = "https://sdk.gameportal.example/play/mobile/";

    try {
      // Only partner_code opens the query with '?'; every later parameter is added with '&'. For
      // example, partner code "A B" and OS version "12" give
      // <base>?partner_code=A+B&device_platform=Android&device_platform_version=12.
      if (partnerCode != null)
        baseUrl += "?partner_code=" + URLEncoder.encode(partnerCode, "UTF-8");

      baseUrl += "&device_platform=Android";

      if (deviceOSVersion != null)
        baseUrl += "&device_platform_version="
            + URLEncoder.encode(deviceOSVersion, "UTF-8");

      if (deviceName != null)
        baseUrl += "&device_name=" + URLEncoder.encode(deviceName, "UTF-8");

      if (deviceId != null)
        baseUrl += "&device_id=" + URLEncoder.encode(deviceId, "UTF-8");
      
      if (appKey != null)
          baseUrl += "&app_key=" + URLEncoder.encode(appKey, "UTF-8");

    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }

    return baseUrl;
  }

  /**
   * Adds the domain of the pending login request, or NONE, which gives an empty domain, when no
   * login request is stored.
   */
  public String getLoginUrl() {
    String loginUrl = getBaseUrl();
    return appendUrlDomainType(loginUrl,
        _requestLoginObject != null ? _requestLoginObject.getDomainType()
            : PPSConstants.DomainType.NONE);
  }

  public String getAutoLoginUrl() {
    String loginUrl = getBaseUrl();
    loginUrl += "&command=AUTOLOGIN";
    return loginUrl;
  }

  /**
   * Adds command=REQUESTTOKEN and the target partner after the base parameters; no domain
   * parameter is added.
   */
  public String getGameRequestTokenUrl(String targetPartnerCode) {
    String loginUrl = getBaseUrl();
    loginUrl += "&command=REQUESTTOKEN";
    loginUrl += "&target_partner_code=" + targetPartnerCode;
    return loginUrl;
  }

  /**
   * The command comes before the domain, e.g. a FACEBOOK request ends in
   * &command=SWITCHACCOUNT&domain=facebook.
   */
  public String getSwitchAccountUrl() {
    String switchAccountUrl = getBaseUrl();
    switchAccountUrl += "&command=SWITCHACCOUNT";
    return appendUrlDomainType(
        switchAccountUrl,
        _requestSwitchAccountObject != null ? _requestSwitchAccountObject
            .getDomainType() : PPSConstants.DomainType.NONE);

  }
  
  public String getBindAccountUrl() {
	    String bindAccountUrl = getBaseUrl();
	    bindAccountUrl += "&command=BINDACCOUNT";
	    return bindAccountUrl;

	  }

  /**
   * Replaces any pending switch-account request; getSwitchAccountUrl reads its domain type.
   */
  public void requestSwitchAccount(PPSConstants.DomainType domainType,
      RequestSwitchAccountCallback callback) {
    _requestSwitchAccountObject = new PPSRequestSwitchAccountObject(domainType,
        callback);
  }

  public PPSRequestSwitchAccountObject getRequestSwitchAccountObject() {
    return _requestSwitchAccountObject;
  }

  public void clearRequestSwitchAccountObject() {
    _requestSwitchAccountObject = null;
  }

  /**
   * Like the other request methods, it only stores the mode and callback and replaces any previous
   * web top-up request.
   */
  public void requestWebTopUp(PPSConstants.WebTopUpMode mode,
      RequestWebTopUpCallback callback) {
    _requestWebTopUpObject = new PSSRequestWebTopUpObject(mode, callback);
  }

  public PSSRequestWebTopUpObject getRequestWebTopUpObject() {
    return _requestWebTopUpObject;
  }

  public void clearRequestWebTopUpObject() {
    _requestWebTopUpObject = null;
  }

  /**
   * Stores the order fields exactly as given, together with the callback, for later lookup through
   * getRequestWalletPaymentObject.
   */
  public void requestWalletPayment(String orderId, String serviceCode,
      String productName, String price, String currency,
      RequestWalletPaymentCallback callback) {
    _requestWalletPaymentObject = new PPSRequestWalletPaymentObject(orderId,
        serviceCode, productName, price, currency, callback);
  }

  public PPSRequestWalletPaymentObject getRequestWalletPaymentObject() {
    return _requestWalletPaymentObject;
  }

  public void clearRequestWalletPaymentObject() {
    _requestWalletPaymentObject = null;
  }
  
  public void requestPayment(String orderId, String serviceCode,
	      RequestPaymentCallback callback) {
	  _requestPaymentObject = new PPSRequestPaymentObject(orderId,
			  serviceCode, callback);
	  }

	  public PPSRequestPaymentObject getRequestPaymentObject() {
	    return _requestPaymentObject;
	  }

	  public void clearRequestPaymentObject() {
		  _requestPaymentObject = null;
	  }





  public Context getContext() {
    return _context;
  }

  /**
   * Returns null when no request of the chosen kind is stored. Modes 103, 201, 202 and 203 select
   * switch account, web top up, wallet payment and payment; any other value, e.g. 0, returns the
   * login callback.
   */
  public PPSCallback getCallback(int mode) {
    PPSCallback callback = null;
    switch (mode) {
      // any other mode falls back to the login callback
      default:
        PPSRequestLoginObject requestLoginObject = getRequestLoginObject();
        if (requestLoginObject != null)
          callback = requestLoginObject.getRequestLoginCallback();
        break;

      // switch account
      case 103:
        PPSRequestSwitchAccountObject requestSwitchAccountObject = getRequestSwitchAccountObject();
        if (requestSwitchAccountObject != null)
          callback = requestSwitchAccountObject.getRequestSwitchAccountCallback();
        break;

      // web top up
      case 201:
        PSSRequestWebTopUpObject requestWebTopUpObject = getRequestWebTopUpObject();
        if (requestWebTopUpObject != null)
          callback = requestWebTopUpObject.getRequestWebTopUpCallback();
        break;

      // wallet payment
      case 202:
        PPSRequestWalletPaymentObject requestWalletPaymentObject = getRequestWalletPaymentObject();
        if (requestWalletPaymentObject != null)
          callback = requestWalletPaymentObject.getRequestWalletPaymentCallback();
        break;
        
      // payment
      case 203:
          PPSRequestPaymentObject requestPaymentObject = getRequestPaymentObject();
          if (requestPaymentObject != null)
            callback = requestPaymentObject.getRequestPaymentCallback();
          break;
    }

    return callback;
  }

  /**
   * UNINITIALIZED unless initLogin has run; otherwise LOGGED_IN or LOGGED_OUT from the saved
   * preference, read again on each call.
   */
  public PPSConstants.LoginStatus getLoginStatus() {
    PPSConstants.LoginStatus status = PPSConstants.LoginStatus.LOGGED_OUT;
    if (isInitLogin()) {
      SharedPreferencesManager sm = new SharedPreferencesManager(_context);
      if (sm.isLoggedIn())
        status = PPSConstants.LoginStatus.LOGGED_IN;
    } else
      status = PPSConstants.LoginStatus.UNINITIALIZED;

    return status;
  }
  
  /**
   * The app key lives in SharedPreferences, so it outlasts the process and is also what getBaseUrl
   * appends as app_key.
   */
  public String getAppkey() {
	    SharedPreferencesManager sm = new SharedPreferencesManager(_context);
	    
	    return sm.getAppKey();
	    
	  }
  public void setAppkey(String appkey) {
	    SharedPreferencesManager sm = new SharedPreferencesManager(_context);
	    sm.setAppKey(appkey);
	    
	  }
  
  /**
   * Each call creates a new manager on _context, so some init method must have run before this.
   */
  public void setIsPlayMobile(boolean isPlaymobile) {
	    SharedPreferencesManager sm = new SharedPreferencesManager(_context);
	    sm.setPlayMobile(isPlaymobile);
	    
	  }
  
  
  public boolean getPlayMobile() {
	    SharedPreferencesManager sm = new SharedPreferencesManager(_context);
	    return sm.getPlayMobile();
	    
	  }


  /**
   * Returns false both when the user is logged out and when initLogin has not run.
   */
  public boolean isLoggedIn() {
    return getLoginStatus() == PPSConstants.LoginStatus.LOGGED_IN;
  }

  /**
   * Affects only URLs built after this call, because getBaseUrl reads the flag each time.
   */
  public void useSandbox(boolean isUsingSandbox) {
    _isSandbox = isUsingSandbox;
  }

  public boolean isSandbox() {
    return _isSandbox;
  }

  /**
   * Builds the text by string joining, as JSON with the description quoted and escaped.
   */
  public String getFailureMessage(int code, String description) {
    // For example, code 5 with description He said "hi" gives {"code":5,"description":"He said
    // \"hi\""}.
    return "{" + "\"code\":" + code + "," + "\"description\":"
        + JSONObject.quote(description) + "}";
  }
  
  /**
   * Maps each known domain type to its lowercase query value; any other type, including NONE, adds
   * an empty domain= parameter.
   */
  private String appendUrlDomainType(String url, PPSConstants.DomainType domainType) {

    switch (domainType) {
      case PLAY_ID:
        url += "&domain=playid";
        break;
      case FACEBOOK:
        url += "&domain=facebook";
        break;
      case LINE:
        url += "&domain=line";
        break;
      case GOOGLE_PLUS:
        url += "&domain=googleplus";
        break;
      case GUEST:
        url += "&domain=guest";
        break;
      default:
        url += "&domain=";
        break;
    }

    return url;
  }

}
