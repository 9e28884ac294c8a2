/*
 * Provides, depending on kind, one of two objects for dependency injection. Kind 0 yields a set of
 * three promo deep-link objects typed as ParamsSource, and every other kind yields a
 * MerchantDetailsActionHandler. Each call to get builds a new set or handler from factory
 * singletons, and the Any return type leaves the cast to callers.
 */
package app.incentives.providers

import dagger.internal.Factory
import dagger.internal.Preconditions
import app.data.providers.ParamsSource
import app.merchant.MerchantDetailsPathFactory
import app.merchant.ProviderFactory
import navigation.handlers.MerchantDetailsActionHandler
import app.promo.deeplink.NewUserPromoDeepLink
import app.promo.deeplink.NewUserPromoDeepLinkFactory
import app.promo.deeplink.PromoViewAllDeepLink
import app.promo.deeplink.PromoViewAllDeepLinkFactory
import app.promo.deeplink.WeeklyObneVikPromoDeepLink
import app.promo.deeplink.WeeklyObneVikPromoDeepLinkFactory

class DeepLinkActionsProvider(val kind: Int) : Factory<Any> {

  override fun get(): Any {
    return when (kind) {
      0 -> {
        val newUserPromoDeepLinkActionProvider =
          NewUserPromoDeepLinkFactory.InstanceHolder.INSTANCE.get() as NewUserPromoDeepLink
        val weeklyObneVikPromoDeepLinkActionProvider =
          WeeklyObneVikPromoDeepLinkFactory.InstanceHolder.INSTANCE.get() as WeeklyObneVikPromoDeepLink
        val promoViewAllDeepLinkActionProvider =
          PromoViewAllDeepLinkFactory.InstanceHolder.INSTANCE.get() as PromoViewAllDeepLink
        // setOf keeps this insertion order and would drop any element equal to an earlier one.
        val set = setOf<ParamsSource>(
          newUserPromoDeepLinkActionProvider,
          weeklyObneVikPromoDeepLinkActionProvider,
          promoViewAllDeepLinkActionProvider,
        )
        // setOf never returns null, so this check always passes for this set.
        Preconditions.checkNotNullFromProvides(set)
        set
      }

      else -> MerchantDetailsActionHandler(
        ProviderFactory.ProviderHolder.INSTANCE.get() as MerchantDetailsPathFactory,
      )
    }
  }
}
