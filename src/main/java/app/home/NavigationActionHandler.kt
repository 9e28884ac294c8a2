/*
 * Forwards a tapped navigation action to the page's event handler as a Shop ActionClicked event.
 * The event pairs the action with the installment info from the shop module.
 */
package app.home

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.superapp.implementation.models.HomeFeed
import com.eldarix.superapp.implementation.models.HomeModule
import com.eldarix.superapp.implementation.models.ModuleData
import com.eldarix.superapp.implementation.ui.HomeEvent
import com.eldarix.superapp.implementation.ui.IAHomeV2Page

class NavigationActionHandler(
    @JvmField val modules: HomeFeed.Modules,
    @JvmField val page: IAHomeV2Page
) : Function1<AppNavigationActionV1, Unit> {

    override fun invoke(action: AppNavigationActionV1) {
        val handler = page.handler
        val shopSectionState = modules.moduleInfo.shopSectionState
        // Assumes the shop section is Loaded and has installment info; otherwise the cast or the
        // !! throws.
        val installmentInfo = (shopSectionState as HomeModule.Loaded<ModuleData.ShopModuleData>).moduleData.installmentInfo!!
        handler.handle(HomeEvent.Shop.ActionClicked(action, installmentInfo))
    }
}
