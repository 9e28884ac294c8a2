package app.loan

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView

@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun WellaNexWebView(
    webViewClient: WebViewClient,
  versionName: String,
  versionCode: String,
  url: String
) {
    // The remember keys keep the same factory across recompositions until any input changes. The
    // update callback depends on the url alone.
    AndroidView(
        factory = remember(versionName, versionCode, webViewClient, url) {
            { context ->
                WebView(context).apply {
                    this.webViewClient = webViewClient
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    // The app's version goes on the user agent as the app's other web pages add it.
                    settings.userAgentString += (" (\"Acme-Android-" + versionName + "-" + versionCode + "\")")
                }
            }
        },
        // Loads the url once the view is made, and again whenever the url changes.
        update = remember(url) { { webView: WebView -> webView.loadUrl(url) } }
    )
}
