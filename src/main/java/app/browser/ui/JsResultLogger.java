package app.browser.ui;

import android.webkit.ValueCallback;

import timber.log.Timber;

public final class JsResultLogger implements ValueCallback<String> {
    public JsResultLogger() {
    }

    @Override
    public final void onReceiveValue(String s) {
        // A null result is logged as "null".
        Timber.d("The JS execution result is " + s);
    }
}
