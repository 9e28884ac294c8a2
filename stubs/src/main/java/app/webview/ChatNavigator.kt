// Stand-in for the direct-deposit SDK's web chrome client (not served): the page's browser
// chrome, with the platform's default dialogs and windows.
package app.webview

import android.webkit.WebChromeClient

class ChatNavigator(private val page: WebViewPage2) : WebChromeClient()
