/*
 * Reports that the SelmeMex module was viewed by copying its prompt type, identifier, CTA values
 * and impression event into a SelmeMexViewed event sent through pageContainer.events.
 */
package app.home

import com.eldarix.superapp.implementation.models.HomeFeed
import com.eldarix.superapp.implementation.models.HomeModule
import com.eldarix.superapp.implementation.models.ModuleData
import com.eldarix.superapp.implementation.ui.IAHomeV2Page
import com.eldarix.superapp.implementation.ui.SuperAppUiEvent

class SelmeMexSender(
    private val homeFeed: HomeFeed,
    private val pageContainer: IAHomeV2Page
) : () -> Unit {
    override fun invoke() {
        // Throws unless the feed is HomeFeed.Modules and the SelmeMex module is Loaded; the !!
        // below also requires a non-null promptType.
        val selmeMex = ((homeFeed as HomeFeed.Modules).selmeMexData as HomeModule.Loaded<ModuleData.SelmeMexData>).moduleData.selmeMex
        pageContainer.events.send(
            SuperAppUiEvent.SelmeMexEvent.SelmeMexViewed(
                selmeMex.promptType!!,
                selmeMex.identifier,
                selmeMex.primaryCta?.value,
                selmeMex.secondaryCta?.value,
                selmeMex.impressionEvent
            )
        )
    }
}
