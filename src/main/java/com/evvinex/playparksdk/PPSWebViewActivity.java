package com.evvinex.playparksdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.valrorel.playmobilesdk.R;

/**
 * Shows the SDK's pages. Its application context is what R looks the resources up in.
 */
public class PPSWebViewActivity extends Activity {
  /**
   * Static, so it keeps the last context set here for as long as the process lives.
   */
  public static Context context;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The application context rather than this activity, so the static field never holds a
    // finished activity.
    context = getApplicationContext();
    setContentView(R.layout.pps_activity_web_view);
  }
}
