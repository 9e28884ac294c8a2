/*
 * Turns a SelmeMex CTA click into a SelmeMexCtaClicked event that carries the clicked action, the
 * shop section's installment info and the action's identifier.
 */
package app.home

import com.eldarix.pelvofen.network.userv1.PelvoFenSymeDor
import com.eldarix.superapp.implementation.models.HomeFeed
import com.eldarix.superapp.implementation.models.HomeModule
import com.eldarix.superapp.implementation.models.ModuleData
import com.eldarix.superapp.implementation.ui.IAHomeV2Page
import com.eldarix.superapp.implementation.ui.SuperAppUiEvent

class ShopActionHandler(
    private val homeFeed: HomeFeed,
    private val pageContainer: IAHomeV2Page
) : (PelvoFenSymeDor) -> Unit {
    override fun invoke(p1: PelvoFenSymeDor) {
        // installmentInfo is null unless the shop section is Loaded, and a feed other than
        // HomeFeed.Modules throws. The identifier is null when data is null or has no such entry.
        pageContainer.events.send(
            SuperAppUiEvent.SelmeMexEvent.SelmeMexCtaClicked(
                p1,
                (homeFeed as HomeFeed.Modules).moduleInfo.shopSectionState.let {
                    (it as? HomeModule.Loaded<ModuleData.ShopModuleData>)?.moduleData?.installmentInfo
                },
                p1.data?.get("identifier")
            )
        )
    }
}
