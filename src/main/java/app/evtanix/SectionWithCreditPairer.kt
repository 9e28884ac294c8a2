/*
 * Combiner for the lane's combineLatest. It pairs the latest carousel with the latest
 * InstallmentInfo, in the order ShopLaneSectionMapper destructures them, and runs again whenever
 * either side emits.
 */
package app.evtanix

import app.shop.merchant.Section2.MerchantLogoHeroGridSection as MerchantCarouselSection
import com.eldarix.guarantee.api.models.InstallmentInfo
import io.reactivex.rxjava3.functions.BiFunction

object SectionWithCreditPairer : BiFunction<
    MerchantCarouselSection,
    InstallmentInfo,
    Pair<MerchantCarouselSection, InstallmentInfo>> {
  override fun apply(
    carouselSection: MerchantCarouselSection,
    installmentInfo: InstallmentInfo
  ): Pair<MerchantCarouselSection, InstallmentInfo> {
    return carouselSection to installmentInfo
  }
}
