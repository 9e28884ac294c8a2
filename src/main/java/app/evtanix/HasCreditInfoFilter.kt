/*
 * Passes a section only if it is a MerchantCarouselSection with non-null sectionData. Other
 * subtypes, and null data, return false.
 */
package app.evtanix

import app.shop.merchant.Section2 as FeedSection
import app.shop.merchant.Section2.MerchantLogoHeroGridSection as MerchantCarouselSection
import io.reactivex.rxjava3.functions.Predicate

object HasCreditInfoFilter : Predicate<FeedSection> {
  override fun test(section: FeedSection): Boolean {
    return (section as? MerchantCarouselSection)?.sectionData != null
  }
}
