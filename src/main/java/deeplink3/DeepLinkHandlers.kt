/*
 * Builds the list of deep-link handlers: each call to get pulls one handler from each of three
 * providers, casts it to its concrete type, and returns all three in a fixed order.
 */
package deeplink3

import dagger.internal.Factory
import dagger.internal.Preconditions
import app.deeplink.resolve.BranchLinkHandler
import app.deeplink.resolve.DeeplinkPresenterProvider
import app.deeplink.resolve.ShortlinkHandler
import app.deeplink.resolve.ShortlinkHandlerProvider
import app.deeplink.resolve.ShortlinkSourceProvider
import app.deeplink.resolve.UrlLinkHandler
import deeplink.DeepLinkHandler

class DeepLinkHandlersFactory(
  authRepositoryStoreContinuation: AuthRepositoryStoreContinuation?,
  val shortLinkProvider: ShortlinkHandlerProvider,
  val urlLinkProvider: ShortlinkSourceProvider,
  val branchLinkProvider: DeeplinkPresenterProvider,
) : Factory<List<DeepLinkHandler>> {
  override fun get(): List<DeepLinkHandler> {
    // Each cast throws ClassCastException if a provider hands back a different handler type.
    val shortLinkHandler = shortLinkProvider.get() as ShortlinkHandler
    val urlLinkHandler = urlLinkProvider.get() as UrlLinkHandler
    val branchLinkHandler = branchLinkProvider.get() as BranchLinkHandler
    // The list order is branch, then URL, then short link.
    val deepLinkHandlers = listOf<DeepLinkHandler>(branchLinkHandler, urlLinkHandler, shortLinkHandler)
    Preconditions.checkNotNullFromProvides(deepLinkHandlers)
    return deepLinkHandlers
  }
}
