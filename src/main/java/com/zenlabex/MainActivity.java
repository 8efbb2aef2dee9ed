/*
 * Hosts the React UI in a single activity. onCreate builds a delegate from the application's React
 * Native host, attaches a new root view to the delegate's instance manager and shows it. Resume
 * and back-press events are then forwarded to that same manager.
 */
package com.zenlabex;

import android.app.Activity;
import android.os.Bundle;

import app.react.ActivityDelegate;
import app.react.BackPressedHandler;
import app.react.ReactApplication;
import app.react.ReactRootView;

import featureflags.FabricFlags;

public class MainActivity extends Activity {

  private ActivityDelegate delegate;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The cast fails unless the application implements ReactApplication.
    delegate = new ActivityDelegate(this, ((ReactApplication) getApplication()).getReactNativeHost(),
        null, FabricFlags.isFabricEnabled());
    ReactRootView rootView = delegate.createRootView();
    delegate.getReactInstanceManager().attachRootView(rootView);
    setContentView(rootView);
  }

  @Override
  protected void onResume() {
    super.onResume();
    delegate.getReactInstanceManager().onHostResume(this);
  }

  @Override
  public void onBackPressed() {
    new BackPressedHandler(delegate.getReactInstanceManager()).invokeDefaultOnBackPressed();
  }
}
