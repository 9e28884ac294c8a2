/*
 * Turns a banner module into an Action handler that ignores the action it is given and reports the
 * banner's own interaction and action instead.
 */
package app.loans.ui2

import com.eldarix.loans.network.ManagePageModule
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent

public class BannerActionCallback(
    val banner: ManagePageModule,
    val onAction: (InteractionTrackerEvent?, Action?) -> Unit,
) : (Action) -> Unit {
    override fun invoke(action: Action) {
        val module = banner as ManagePageModule.Banner
        onAction(module.interaction, module.action)
    }
}
