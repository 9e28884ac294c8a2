package app.telletix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import app.attachment.viewer.AttachmentViewerRoute
import app.scaffold.ImmersibleScreenScope
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset

/**
 * The attachment viewer's content: the pager of attachments, and below it, outside immersive mode,
 * the actions for the attachment shown. A vertical drag goes back to the chat feed.
 */
class TelleTixScreen(
    private val onOpen: TelleTixOpenAction,
    private val pagerState: PagerState,
    private val assets: List<FileAsset>,
    private val handler: TelleTixDestinationHandler
) {

    @Composable
    fun invoke(scope: ImmersibleScreenScope) {
        // The gesture block is rebuilt only when the open action changes, so the pointer input
        // keeps its key otherwise.
        val gestureBlock = remember(onOpen) { TelleTixCollector(onOpen) }
        Column(
            modifier = Modifier.pointerInput(Unit) { gestureBlock(this) }.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A new scope gets a dismiss action of its own.
            val dismiss = remember(scope) { TelleTixDismissAction(scope) }
            AttachmentList(pagerState, assets, dismiss)
            // The viewer controls show only outside immersive mode.
            if (!scope.isInImmersiveMode) {
                AttachmentViewerRoute.attachmentViewer(assets.getOrNull(pagerState.currentPage), handler, scope.showSnackBar)
            }
        }
    }
}
