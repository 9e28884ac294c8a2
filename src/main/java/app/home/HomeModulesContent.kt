/*
 * Renders the home feed's modules in their given order. It draws only shop module elements and
 * picks what to draw from each layout's ordinal.
 */
package app.home

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.loans.util.ModuleVisibility.isVisible
import affirm.theme.LocalCustomDimensions
import com.eldarix.superapp.implementation.models.HomeFeed
import com.eldarix.superapp.implementation.ui.IAHomeV2Page
import com.eldarix.superapp.network.personalization.ShopModuleFeedElement

@Composable
internal fun HomeModulesContent(modules: HomeFeed.Modules, page: IAHomeV2Page) {
  modules.moduleOrder.forEach { feedItem ->
    if (feedItem is ShopModuleFeedElement) {
      val moduleFeedItems =
        modules.moduleOrder.filterIsInstance<ShopModuleFeedElement>().filter {
          isVisible(it.layout, it.moduleId)
        }
      // This is the position among visible shop modules only, so indexOf gives -1 if isVisible
      // rejected this item; the filtered list is rebuilt for every item.
      val feedModuleIndex = moduleFeedItems.indexOf(feedItem)

      // Dispatches on the ordinal of the module's layout
      when (feedItem.layout.ordinal) {
        1 -> {
          modules.moduleInfo.shopSectionState
            .let { page.ShopSection(it, feedModuleIndex, feedItem.layout, modifier = Modifier.padding(bottom = LocalCustomDimensions.current.screenVerticalMargin).padding(horizontal = LocalCustomDimensions.current.screenHorizontalMargin)) }
        }

        4 -> {
          val giftBalanceDisplayIdentifier = 2188
          // For ordinal 4, the gift balance display appears only when the module id equals
          // giftBalanceDisplayIdentifier as a string, and only if the page provides one.
          if (feedItem.moduleId == giftBalanceDisplayIdentifier.toString()) {
            page.giftBalanceDisplay?.invoke(Modifier.padding(bottom = LocalCustomDimensions.current.screenVerticalMargin))
          }
        }

        else -> {}
      }
    }
  }
}
