/*
 * Cuts a merchant carousel down to its first two merchants for the repayment lane.
 */
package app.evtanix

import app.shop.merchant.Section2.MerchantLogoHeroGridSection as MerchantCarouselSection
import com.eldarix.shopping.network.api.anywhere.Action.ActionEditorialDetailPage
import com.eldarix.shopping.network.api.anywhere.Action.ActionEditorialDetailPage.ActionEditorialDetailPageData
import com.eldarix.shopping.network.api.anywhere.Action.ShopActionType
import io.reactivex.rxjava3.functions.Function

object MerchantsTruncator : Function<MerchantCarouselSection, MerchantCarouselSection> {
  override fun apply(carouselSection: MerchantCarouselSection): MerchantCarouselSection {
    // The !! relies on HasCreditInfoFilter running upstream, and a null sectionData throws
    // NullPointerException.
    val sectionData = carouselSection.sectionData!!
    // With five merchants, the first two are kept and a missing viewAllAction is filled with an
    // editorial detail page. With two or fewer, the section is returned unchanged, including a
    // null action.
    return if (sectionData.merchants.size > 2) {
      carouselSection.copy(
        sectionData = sectionData.copy(
          merchants = sectionData.merchants.subList(0, 2),
          viewAllAction = sectionData.viewAllAction ?: ActionEditorialDetailPage(
            type = ShopActionType.EDITORIAL_DETAIL_PAGE.value,
            data = ActionEditorialDetailPageData(editorialId = "1217")
          )
        )
      )
    } else carouselSection
  }
}
