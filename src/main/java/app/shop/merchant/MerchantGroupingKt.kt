package app.shop.merchant

import app.feed.action.HomeSection as ShopSectionData
import app.feed.action.MerchantUi
import app.shop.merchant.QuadModuleUIConfig as QuadModuleUiConfig
import app.shop.merchant.Section2 as Section

/**
 * Whether [section] has content: its section data isn't null and, if it is a
 * [ShopSectionData.MerchantSectionData], it has at least one merchant.
 */
internal fun hasContent(section: Section): Boolean {
  // Merchant sections with no merchants should be filtered out
  return when (section.sectionData) {
    // A section without data never counts as having content, whatever its type.
    null -> false
    is ShopSectionData.MerchantSectionData ->
      (section.sectionData as ShopSectionData.MerchantSectionData).merchants.isNotEmpty()
    else -> true
  }
}

/**
 * Groups merchants into Quad modules, potentially skipping the Quad module
 *
 * Returns a [QuadModuleUiConfig] object.
 *
 * If number of merchants is 1, returns same list of merchants with
 * [QuadModuleUiConfig.hideQuadModule] as false
 *
 * If number of merchants is 2, returns same list of merchants with
 * [QuadModuleUiConfig.hideQuadModule] as false
 *
 * If number of merchants is 3, returns top 2 merchants with
 * [QuadModuleUiConfig.hideQuadModule] as true
 *
 * If number of merchants is 4, returns same list of merchants with
 * [QuadModuleUiConfig.hideQuadModule] as false
 *
 * If number of merchants is 4+, returns top 4 merchants with
 * [QuadModuleUiConfig.hideQuadModule] as true
 *
 * @param [merchants] list of merchants to group
 */
internal fun groupMerchants(merchants: List<MerchantUi>): QuadModuleUiConfig =
    when (merchants.size) {
        // Only 1, 2 and 4 merchants keep the full list with the module shown. An empty list
        // reaches else, where take(4) gives an empty list and hideQuadModule is true.
        1 -> QuadModuleUiConfig(merchants, false)
        2 -> QuadModuleUiConfig(merchants, false)
        // Three merchants drop to two, e.g. [A, B, C] becomes [A, B].
        3 -> QuadModuleUiConfig(merchants.take(2), true)
        4 -> QuadModuleUiConfig(merchants, false)
        else -> QuadModuleUiConfig(merchants.take(4), true)
    }
