/*
 * Builds no-argument callbacks. One restarts the redirect flow and then launches the external
 * browser with the page's pageId. One fetches the app component's provider. One sends a Close
 * event to a UiEventHandler.
 */
package app.checkout.loan

import com.eldarix.card.implementation.compose.pages.MerchantDeeplinkRedirectPresenter
import com.eldarix.central.CentralApplication
import events.UiEventHandler
import screens.ScreenContract

internal fun PageSupplier(
  presenter: MerchantDeeplinkRedirectPresenter,
): () -> Unit = {
  presenter.page.restartFlow()
  presenter.externalBrowserLauncher.launch(presenter.pageData.pageId)
}

internal fun ApplicationComponentSupplier(
  application: CentralApplication,
) = {
  application.appComponent().provider()
}

internal fun CloseEventSender(
  handler: UiEventHandler,
): () -> Unit = {
  handler.handle(ScreenContract.Event.Close)
}
