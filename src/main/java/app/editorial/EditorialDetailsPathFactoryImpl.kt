/*
 * Builds an EditorialDetailsPathImpl from a module id, installment info, shop origin, an optional
 * promotional bottom sheet and an origin. Each argument is passed through unchanged and in the
 * same order, and a null info or bottom sheet stays null.
 */
package app.editorial

import app.feed.action.ShopOriginInfo
import app.lookup.api.LandingPageData
import com.eldarix.feed.editorialDetails.EditorialDetailsPathImpl
import com.eldarix.guarantee.api.models.InstallmentInfo

class EditorialDetailsPathFactoryImpl : EditorialDetailsPathFactory {

  override fun create(
      moduleId: String,
      info: InstallmentInfo?,
      shopOriginInfo: ShopOriginInfo,
      landingPageBottomSheet: LandingPageData.PromotionalLandingPageBottomSheet?,
      editorialDetailsOrigin: EditorialDetailsOrigin,
  ): EditorialDetailsPathImpl {
    return EditorialDetailsPathImpl(
        moduleId,
        info,
        shopOriginInfo,
        landingPageBottomSheet,
        editorialDetailsOrigin,
    )
  }
}
