/*
 * Turns one deeplink action into the page to open: fetchItems accepts only
 * LinkBankAccountDeepLinkAction and emits a one-element list holding the path from the injected
 * provider.
 */
package app.deeplinks3

import app.oblavia.deeplink.DeeplinkPathProvider
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import com.eldarix.pelvofen.api.LinkBankAccountDeepLinkAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

/**
 * Handles a deeplink to start the link a connect bank account flow.
 */
class LinkBankAccountDeeplinkHandler(
  private val linkBankAccountDeeplinkPathProvider: DeeplinkPathProvider,
) : ItemsFetcher {

  override fun fetchItems(
    action: DeepLinkAction,
  ): Single<List<PageOptions>> {
    // Any other action makes check throw IllegalStateException directly from fetchItems, before
    // any Single is built.
    check(action == LinkBankAccountDeepLinkAction) { "DeepLinkAction $action not handled" }
    return Single.just(listOf(linkBankAccountDeeplinkPathProvider.getPath()))
  }

}
