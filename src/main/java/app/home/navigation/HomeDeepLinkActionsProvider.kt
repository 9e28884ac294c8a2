package app.home.navigation

import app.data.providers.ParamsSource
import app.home.deeplink.EducationalStoryDeepLinkParser
import tabs.deeplinks.home.AddMoneyPromptDeepLinkActionProvider
import tabs.deeplinks.home.HomeDeepLinkActionProvider
import tabs.deeplinks.home.HomePageDeepLinkActionProvider
import tabs.deeplinks.home.LoansDeepLinkActionProvider
import tabs.deeplinks.home.ShopDeepLinkActionProvider

class HomeDeepLinkActionsProvider : dagger.internal.Factory<Set<ParamsSource>> {

  override fun get(): Set<ParamsSource> {
    // Six new provider instances on each call; setOf keeps this order and merges two only if
    // their equals says they match.
    val deepLinkActionProviders = setOf<ParamsSource>(
        HomePageDeepLinkActionProvider(),
        HomeDeepLinkActionProvider(),
        ShopDeepLinkActionProvider(),
        LoansDeepLinkActionProvider(),
        AddMoneyPromptDeepLinkActionProvider(),
        EducationalStoryDeepLinkParser()
    )
    dagger.internal.Preconditions.checkNotNullFromProvides(deepLinkActionProviders)
    return deepLinkActionProviders
  }
}
