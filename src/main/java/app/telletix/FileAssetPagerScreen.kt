/*
 * Composable lambda that renders AttachmentList from the stored pager state, assets and dismiss
 * callback, passing on the composer it receives.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.telletix

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.foundation.pager.PagerState

class FileAssetPagerScreen(
    private val pagerState: PagerState,
    private val assets: List<FileAsset>,
    private val onDismiss: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        // The captured changed flags, with bit 0 set, go through updateChangedFlags; the incoming
        // int is ignored.
        AttachmentList(pagerState, assets, onDismiss, composer, updateChangedFlags(changed or 1))
    }
}
