/*
 * Folds one loaded guest module into the shop sections state. A successful response body is
 * converted into a home section by its module type and applied at the index paired with it. A
 * missing body, or any server or network error, returns the previous state unchanged. The
 * conversion keeps the item, merchant and referral data and sets to null the fields that the guest
 * module lacks. Any other module type throws.
 */
package ui.resources

import app.feed.action.HomeSection
import app.feed.action.ItemUi
import app.feed.action.HomeSection.MerchantSectionData
import app.feed.action.HomeSection.ReferralSectionData
import app.feed.action.HomeSection.ItemSectionData
import app.network.result.ApiResult
import com.eldarix.guestmode.network.feed.generated.Editorial
import com.eldarix.guestmode.network.feed.generated.GuestModuleData
import com.eldarix.guestmode.network.feed.generated.ItemLogoHero
import com.eldarix.guestmode.network.feed.generated.Logo
import com.eldarix.guestmode.network.feed.generated.ReferralBanner
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.BiFunction
import shop.feed.ShopSectionsUI
import app.random.mapAt
import app.loans.ui2.SectionTransform as Transform

/**
 * Reduce the actual state given the result of module loading. The loaded module is converted
 * into a section and placed at its index.
 */
class SectionStateReducer(private val repository: SectionMapper) :
    BiFunction<ShopSectionsUI, Pair<ApiResult<GuestModuleData, ErrorResponse>, Int>, ShopSectionsUI> {

  override fun apply(
    previousState: ShopSectionsUI,
    pair: Pair<ApiResult<GuestModuleData, ErrorResponse>, Int>
  ): ShopSectionsUI {
    val result = pair.first
    val index = pair.second
    return when (result) {
      is ApiResult.SuccessResponse -> {
        val data = result.body
        data?.let {
          val sectionData = convertModulesData(data)
          // For example, a successful Logo body paired with index 2 becomes a MerchantSectionData,
          // which mapAt applies at position 2 of the section list through the transform.
          previousState.copy( sections = previousState.sections.mapAt(index, Transform(sectionData, 1)))
        } ?: previousState
      }
      is ApiResult.ServerErrorResponse, is ApiResult.NetworkError -> {
        // Errors are not passed on from here, so a module that fails to load leaves its section as
        // it was.
        previousState
      }
    }
  }

  /**
   * Map the existent data type to what's needed for the shop feed.
   */
  private fun convertModulesData(it: GuestModuleData): HomeSection {
    // Editorial and Logo map the same way, through SectionMapper.toMerchantItem; any other layout
    // makes error throw an IllegalStateException that names the layout.
    return when (it) {
      is ItemLogoHero -> ItemSectionData(it.moduleId, it.moduleName,
          it.items.map { i ->
            ItemUi(
                action = i.action,
                title = i.title,
                loggingData = i.loggingData,
                trackerV3 = i.trackerV3,
                itemId = i.itemId,
                iconUrl = i.iconUrl,
                imageUrl = i.imageUrl,
                price = i.price,
                merchantName = i.merchantName,
                listPrice = i.listPrice,
                asLowAsData = null,
            )
          }, it.viewAll, it.title, null, null)
      is ReferralBanner -> ReferralSectionData(it.data, it.trackingData, moduleId = it.moduleId, moduleName = it.moduleName)
      is Editorial -> MerchantSectionData(it.moduleId,
          it.items.map(SectionMapper::toMerchantItem), it.viewAll,
          it.title, null)
      is Logo -> MerchantSectionData(it.moduleId,
          it.items.map(SectionMapper::toMerchantItem), it.viewAll,
          it.title, null)
      else -> error("No shop section for the guest module ${it.layout}")
    }
  }

}
