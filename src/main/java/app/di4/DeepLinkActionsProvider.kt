/*
 * Supplies Dagger with a `Set<ParamsSource>` of seven deep link handlers. Each handler is taken
 * from its factory's holder instance and cast to its concrete handler type. A holder that yields
 * some other type fails the cast with `ClassCastException` inside `get()`. The class injects
 * nothing, and a new set is built on each `get()`.
 */
package app.di4

import app.data.providers.ParamsSource
import app.deeplink.EditorialDetailsFactory
import app.deeplink.EditorialDetailsHandler
import app.deeplink.ItemsViewAllFactory
import app.deeplink.ItemsViewAllHandler
import app.deeplink.ValviRoFactory
import app.deeplink.ValviRoHandler
import app.deeplink.ValviRoQueryFactory
import app.deeplink.ValviRoQueryHandler
import app.deeplink.MerchantDetailsFactory
import app.deeplink.MerchantDetailsHandler
import app.deeplink.OffersFactory
import app.deeplink.OffersHandler
import app.deeplink.PersonalizationQuizFactory
import app.deeplink.PersonalizationQuizHandler

/**
 * Provides Set of deep link actions
 */
internal class DeepLinkActionsProvider : dagger.internal.Factory<Set<ParamsSource>> {
  override fun get(): Set<ParamsSource> {
    val personalizationQuizDeepLinkAction = PersonalizationQuizFactory.PersonalizationQuizHolder.instance.get() as PersonalizationQuizHandler
    val valviRoQueryDeepLinkAction = ValviRoQueryFactory.ValviRoQueryHolder.instance.get() as ValviRoQueryHandler
    val valviRoDeepLinkAction = ValviRoFactory.ValviRoHolder.instance.get() as ValviRoHandler
    val merchantDetailsDeepLinkAction = MerchantDetailsFactory.MerchantDetailsHolder.instance.get() as MerchantDetailsHandler
    val offersDeepLinkAction = OffersFactory.OffersHolder.instance.get() as OffersHandler
    val itemsViewAllDeepLinkAction = ItemsViewAllFactory.ItemsViewAllHolder.instance.get() as ItemsViewAllHandler
    val editorialDetailsDeepLinkAction = EditorialDetailsFactory.EditorialDetailsHolder.instance.get() as EditorialDetailsHandler
    // `setOf` keeps insertion order, so anything that iterates the set sees the personalization
    // quiz handler first and the editorial details handler last. Handlers that are equal would
    // collapse into one entry.
    val set: Set<ParamsSource> = setOf(
      personalizationQuizDeepLinkAction,
      valviRoQueryDeepLinkAction,
      valviRoDeepLinkAction,
      merchantDetailsDeepLinkAction,
      offersDeepLinkAction,
      itemsViewAllDeepLinkAction,
      editorialDetailsDeepLinkAction,
    )
    // Throws `NullPointerException` if the set were null, as Dagger requires for provided values.
    dagger.internal.Preconditions.checkNotNullFromProvides(set)
    return set
  }
}
