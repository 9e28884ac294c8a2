/*
 * Composable lambda that renders TelleTixContent from the stored selected index, assets, open
 * action and destination handler, passing on the composer it receives.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.telletix

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

class TelleTixScreenWrapper(
    private val selectedIndex: Int,
    private val assets: List<FileAsset>,
    private val onOpen: TelleTixOpenAction,
    private val handler: TelleTixDestinationHandler,
    private val flags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        // The changed flags are the captured ones with bit 0 set, sent through updateChangedFlags;
        // the int argument is not used.
        TelleTixContent(
            selectedIndex,
            assets,
            onOpen,
            handler,
            composer,
            updateChangedFlags(flags or 1)
        )
    }
}
