// Part of the autofill SDK stand-in (see FillrSdk): the WebViews handed to the SDK, each with its
// form session.
package app.autofill;

import android.webkit.WebView;
import java.util.WeakHashMap;

public final class FormRegistry {
    public final WeakHashMap<WebView, FillrSdk.FormSession> sessions = new WeakHashMap<>();

    /** The session of a tracked WebView, or null. */
    public FillrSdk.FormSession b(WebView webView) {
        return sessions.get(webView);
    }
}
