package app.telletix

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import z0.J0_2
import z0.l_2

class TelleTixScreenWrapper(
    private val selectedIndex: Int,
    private val assets: List<FileAsset>,
    private val onOpen: TelleTixOpenAction,
    private val handler: TelleTixDestinationHandler,
    private val flags: Int
) : (l_2, Int) -> Unit {

    override fun invoke(composer: l_2, ignored: Int) {
        // The incoming int is ignored; the captured flags are forwarded with bit 1 set.
        TelleTixContent(
            selectedIndex,
            assets,
            onOpen,
            handler,
            composer,
            J0_2.a(flags or 1)
        )
    }
}
