/*
 * Hides the page's loading indicator when it is run as an Rx Action.
 */
package app.browser.ui

import com.eldarix.browser.implementation.InAppBrowserPresenter
import io.reactivex.rxjava3.functions.Action

class LoadingHider(
  private val browser: InAppBrowserPresenter
) : Action {
  override fun run() = browser.page.setLoading(loading = false)
}
