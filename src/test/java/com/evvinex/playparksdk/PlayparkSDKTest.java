/*
 * Robolectric tests of the SDK singleton. They cover the URLs it builds, the pending request
 * behind each callback mode, login status read from stored preferences, the stored app key, and
 * the web view activity's layout. Because one instance serves every test, the @Before step clears
 * its instance fields through reflection first.
 */
package com.evvinex.playparksdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.evvinex.playparksdk.internal.PPSConstants;
import com.evvinex.playparksdk.internal.PlayparkSDKInternal;
import com.evvinex.playparksdk.internal.utils.SharedPreferencesManager;
import com.valrorel.playmobilesdk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class PlayparkSDKTest {
  private static final PlayparkSDKInternal SDK = PlayparkSDKInternal.INSTANCE;
  private Application app;

  @Before
  public void freshInstance() throws Exception {
    // INSTANCE lives as long as the process, which here runs every test: start each from its
    // constructor's state.
    for (Field field : PlayparkSDKInternal.class.getDeclaredFields()) {
      if (!Modifier.isStatic(field.getModifiers())) {
        field.setAccessible(true);
        // Booleans go to false and everything else to null. A non-boolean primitive field added to
        // the class would make this set throw IllegalArgumentException.
        field.set(SDK, field.getType() == boolean.class ? false : null);
      }
    }
    app = RuntimeEnvironment.getApplication();
  }

  /**
   * Its onSuccess does nothing, because only the callback's identity matters to these tests.
   */
  private static PlayparkSDKInternal.RequestLoginCallback loginCallback() {
    return new PlayparkSDKInternal.RequestLoginCallback() {
      @Override
      public void onSuccess(String username, String gameToken) {
      }
    };
  }

  @Test
  public void urls() {
    SDK.initLogin(app, "partner code&1");
    String base = SDK.getBaseUrl();
    // The partner code is form-encoded: the space becomes + and the ampersand %26, so partner
    // code&1 turns into partner+code%261.
    assertTrue(base, base.startsWith("https://sdk.gameportal.example/play/mobile/?partner_code=partner+code%261&device_platform=Android"));
    assertTrue(base, base.endsWith("&app_key=" + SDK.getAppkey()));
    // Sandbox mode changes the scheme to http and the host to the test host.
    SDK.useSandbox(true);
    assertTrue(SDK.getBaseUrl().startsWith("http://testsdk.gameportal.example/play/mobile/?partner_code="));

    // There is no pending login yet, so the domain is empty.
    assertTrue(SDK.getLoginUrl().endsWith("&domain="));
    SDK.requestLogin(PPSConstants.DomainType.LINE, loginCallback());
    // The domain value is the enum name in lower case, so LINE gives line.
    assertTrue(SDK.getLoginUrl().endsWith("&domain=line"));
    SDK.requestAutoLogin(loginCallback());
    // The test expects the auto-login request, which carries no domain, to replace the LINE one.
    assertTrue(SDK.getLoginUrl().endsWith("&domain="));
    assertTrue(SDK.getAutoLoginUrl().endsWith("&command=AUTOLOGIN"));
    assertTrue(SDK.getGameRequestTokenUrl("target").endsWith("&command=REQUESTTOKEN&target_partner_code=target"));
    // A null callback is accepted here, and only the URL is checked.
    SDK.requestSwitchAccount(PPSConstants.DomainType.FACEBOOK, null);
    assertTrue(SDK.getSwitchAccountUrl().endsWith("&command=SWITCHACCOUNT&domain=facebook"));
    assertTrue(SDK.getBindAccountUrl().endsWith("&command=BINDACCOUNT"));
  }

  @Test
  public void callbackOfEachPendingRequest() {
    PlayparkSDKInternal.RequestLoginCallback login = loginCallback();
    PlayparkSDKInternal.RequestSwitchAccountCallback switchAccount = new PlayparkSDKInternal.RequestSwitchAccountCallback() {
      @Override
      public void onSuccess() {
      }
    };
    PlayparkSDKInternal.RequestWebTopUpCallback webTopUp = new PlayparkSDKInternal.RequestWebTopUpCallback() {
      @Override
      public void onSuccess() {
      }
    };
    PlayparkSDKInternal.RequestWalletPaymentCallback walletPayment = new PlayparkSDKInternal.RequestWalletPaymentCallback() {
      @Override
      public void onSuccess(String transactionId) {
      }
    };
    PlayparkSDKInternal.RequestPaymentCallback payment = new PlayparkSDKInternal.RequestPaymentCallback() {
      @Override
      public void onSuccess(String transactionId) {
      }
    };
    // The test expects all five requests to stay pending together, each under its own mode.
    SDK.requestGameToken(login);
    SDK.requestSwitchAccount(PPSConstants.DomainType.GUEST, switchAccount);
    SDK.requestWebTopUp(PPSConstants.WebTopUpMode.PLAY_ID, webTopUp);
    SDK.requestWalletPayment("order", "service", "product", "1.00", "THB", walletPayment);
    SDK.requestPayment("order", "service", payment);

    // The game-token callback comes back under mode 101, and the other four under 103, 201, 202
    // and 203.
    assertSame(login, SDK.getCallback(101));
    assertSame(switchAccount, SDK.getCallback(103));
    assertSame(webTopUp, SDK.getCallback(201));
    assertSame(walletPayment, SDK.getCallback(202));
    assertSame(payment, SDK.getCallback(203));

    // Each clear drops its pending request, after which getCallback gives null.
    SDK.clearRequestLoginObject();
    SDK.clearRequestSwitchAccountObject();
    SDK.clearRequestWebTopUpObject();
    SDK.clearRequestWalletPaymentObject();
    SDK.clearRequestPaymentObject();
    for (int mode : new int[] {0, 103, 201, 202, 203})
      assertNull(SDK.getCallback(mode));
  }

  @Test
  public void loginStatus() {
    assertEquals(PPSConstants.LoginStatus.UNINITIALIZED, SDK.getLoginStatus());
    SDK.initLogin(app, "partner");
    assertEquals(PPSConstants.LoginStatus.LOGGED_OUT, SDK.getLoginStatus());
    // The status follows the stored logged-in flag at query time, with no further SDK call.
    new SharedPreferencesManager(app).setIsLoggedIn(true);
    assertEquals(PPSConstants.LoginStatus.LOGGED_IN, SDK.getLoginStatus());
    assertTrue(SDK.isLoggedIn());
  }

  @Test
  public void storedAppKeyAndFlags() {
    SDK.initPaymentAndWalletPayment(app, "merchant", "key", "wallet", "walletKey");
    SharedPreferencesManager manager = new SharedPreferencesManager(app);
    String appKey = SDK.getAppkey();
    // The test expects a 32-character key, the same one the preferences hold.
    assertEquals(32, appKey.length());
    assertEquals(appKey, manager.getAppKey());
    manager.clearAppKey();
    // After a clear, reading the key makes a new one; with random 32-character keys, a repeat is
    // practically impossible.
    String made = manager.getAppKey();
    assertNotEquals(appKey, made);
    String reset = manager.resetAppKey();
    assertNotEquals(made, reset);
    // The SDK reads the key from storage, so the reset key is what it reports.
    assertEquals(reset, SDK.getAppkey());

    SDK.setIsPlayMobile(true);
    assertTrue(manager.getPlayMobile());
  }

  @Test
  public void webViewActivityShowsItsLayout() {
    // setup drives the activity through onCreate, which stores the application context in the
    // static field.
    PPSWebViewActivity activity = Robolectric.buildActivity(PPSWebViewActivity.class).setup().get();
    assertSame(app, PPSWebViewActivity.context);
    // The layout's close button, title, web view and container must all be present, with these
    // texts.
    assertEquals("Close", app.getString(R.string.pps_content_desc_close_button));
    Button close = activity.findViewById(R.id.close_button);
    assertEquals("Close", close.getText().toString());
    assertEquals("Troops", ((TextView) activity.findViewById(R.id.action_bar_title_text_view)).getText().toString());
    assertTrue(activity.findViewById(R.id.web_view) instanceof WebView);
    assertTrue(activity.findViewById(R.id.container) != null);
  }
}
