// Stand-in for the direct-deposit SDK's page object (not served), injected into each page under
// the page's object name.
package app.webview

class SetupJsObject(private val page: WebViewPage2)
