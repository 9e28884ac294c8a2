package app.loan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import com.eldarix.pelvofen.implementation.mibera.ui.WellaNexPage
import webview.UrlUpdateCallback

@Composable
internal fun WellaNexWebView(
    webViewClient: WellaNexPage.CheckoutWebViewClient,
  versionName: String,
  versionCode: String,
  url: String
) {
    // The remember keys keep the same factory across recompositions until any input changes. The
    // update callback depends on the url alone.
    AndroidView(
        factory = remember(versionName, versionCode, webViewClient, url) {
            CheckoutWebViewFactory(webViewClient, url, versionName, versionCode)
        },
        update = remember(url) { UrlUpdateCallback(url, 2) }
    )
}
