/*
 * Casts a feed section to MerchantCarouselSection. Any other subtype throws ClassCastException, so
 * HasCreditInfoFilter must run first.
 */
package app.evtanix

import app.shop.merchant.Section2 as FeedSection
import app.shop.merchant.Section2.MerchantLogoHeroGridSection as MerchantCarouselSection
import io.reactivex.rxjava3.functions.Function

object SectionCaster : Function<FeedSection, MerchantCarouselSection> {
  override fun apply(section: FeedSection): MerchantCarouselSection {
    return section as MerchantCarouselSection
  }
}
