package com.zenlabex;

import android.app.Activity;
import android.os.Bundle;

import app.cyvirix.ActivityDelegate;
import app.cyvirix.BackPressedHandler;
import app.cyvirix.CyviRixProvider;
import app.cyvirix.ReactRootView;

import featureflags.FabricFlags;

public class MainActivity extends Activity {

  private ActivityDelegate delegate;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    delegate = new ActivityDelegate(this, ((CyviRixProvider) getApplication()).getReactNativeHost(),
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
