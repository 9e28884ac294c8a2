/*
 * Takes a callback value, casts it to String and hands it to
 * EnvelopeWebView.sendDataScriptCallback.
 */
package com.eldarix.envelope_sdk.views;

import android.webkit.ValueCallback;

public final class WebViewStringCallbackB implements ValueCallback {
  @Override
  public final void onReceiveValue(Object obj) {
    EnvelopeWebView.sendDataScriptCallback((String) obj);
  }
}
