/*
 * Sets the force-dark mode on a WebSettings through the first route that h_2.d reports available,
 * and throws when neither route is available.
 */
package webview.compat;

import android.webkit.WebSettings;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import Cx.a_2;

import w3.h_2;
import w3.i;

public final class WebSettingsCompat {
    @Deprecated
    public static void setForceDark2(WebSettings webSettings, int forceDarkMode) {
        // c() is checked before d(), so when both are true the platform WebSettings.setForceDark
        // call is used.
        if (h_2.d.c()) {
            webSettings.setForceDark(forceDarkMode);
        } else if (h_2.d.d()) {
            // This route wraps the converted settings object in WebSettingsBoundaryInterface and
            // applies the same mode through it.
            WebSettingsBoundaryInterface webSettingsBoundaryInterface = a_2.a(WebSettingsBoundaryInterface.class,
                    ((WebkitToCompatConverterBoundaryInterface) i.a_2.a.d).convertSettings(webSettings));
            webSettingsBoundaryInterface.setForceDark(forceDarkMode);
        } else {
            // Reached only when both c() and d() are false.
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
    }
}
