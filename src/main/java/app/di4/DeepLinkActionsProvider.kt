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
  /**
   * Each call fetches every handler from its holder again and builds a new set.
   */
  override fun get(): Set<ParamsSource> {
    val personalizationQuizDeepLinkAction: PersonalizationQuizHandler = PersonalizationQuizFactory.PersonalizationQuizHolder.instance.get()
    val valviRoQueryDeepLinkAction: ValviRoQueryHandler = ValviRoQueryFactory.ValviRoQueryHolder.instance.get()
    val valviRoDeepLinkAction: ValviRoHandler = ValviRoFactory.ValviRoHolder.instance.get()
    val merchantDetailsDeepLinkAction: MerchantDetailsHandler = MerchantDetailsFactory.MerchantDetailsHolder.instance.get()
    val offersDeepLinkAction: OffersHandler = OffersFactory.OffersHolder.instance.get()
    val itemsViewAllDeepLinkAction: ItemsViewAllHandler = ItemsViewAllFactory.ItemsViewAllHolder.instance.get()
    val editorialDetailsDeepLinkAction: EditorialDetailsHandler = EditorialDetailsFactory.EditorialDetailsHolder.instance.get()
    // The set keeps this listing order when iterated and keeps only one of any equal handlers, so
    // two equal handlers would leave fewer than seven entries.
    val set: Set<ParamsSource> = setOf(
      personalizationQuizDeepLinkAction,
      valviRoQueryDeepLinkAction,
      valviRoDeepLinkAction,
      merchantDetailsDeepLinkAction,
      offersDeepLinkAction,
      itemsViewAllDeepLinkAction,
      editorialDetailsDeepLinkAction,
    )
    dagger.internal.Preconditions.checkNotNullFromProvides(set)
    return set
  }
}
