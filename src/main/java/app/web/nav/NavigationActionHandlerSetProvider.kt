/*
 * Provides a one-element set holding the handler from the wrapped action-handler provider, for
 * code that takes a set of WebView navigation handlers.
 */
package app.web.nav

import dagger.internal.Provider

import dagger.internal.Preconditions
import webview2.WebViewNavigationActionHandlerProvider
import webview2.WebViewNavigationHandler

class NavigationActionHandlerSetProvider(
  val navigationActionHandlerProvider: WebViewNavigationActionHandlerProvider
) : Provider<Set<WebViewNavigationHandler>> {
  override fun get(): Set<WebViewNavigationHandler> {
    // The cast throws if the provided object is not a WebViewNavigationHandler.
    val webViewNavigationActionHandler = navigationActionHandlerProvider.get() as WebViewNavigationHandler
    val set = setOf(webViewNavigationActionHandler)
    Preconditions.checkNotNullFromProvides(set)
    return set
  }
}
