package app.telletix

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import z0.J0_2
import z0.l_2

/**
 * Restarts the attachment list with the captured arguments.
 */
class FileAssetPagerScreen(
    private val pagerState: g0.b_2,
    private val assets: List<FileAsset>,
    private val onDismiss: () -> Unit,
    private val changed: Int
) : (l_2, Int) -> Unit {

    override fun invoke(composer: l_2, ignored: Int) {
        // The incoming int is ignored; the captured flags are forwarded with bit 1 set.
        AttachmentList(pagerState, assets, onDismiss, composer, J0_2.a(changed or 1))
    }
}
