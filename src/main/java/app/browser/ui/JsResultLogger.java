package app.browser.ui;

import android.webkit.ValueCallback;

import timber.log.Timber;

public final class JsResultLogger implements ValueCallback {
    public JsResultLogger() {
    }

    @Override
    public final void onReceiveValue(Object o) {
        // A non-String result throws ClassCastException; a null result is logged as "null".
        String s = (String) o;
        Timber.a("The JS execution result is " + s);
    }
}
