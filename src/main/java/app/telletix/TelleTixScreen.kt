@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE")
package app.telletix

import app.attachment.viewer.AttachmentViewerRoute
import app.compose.CompositeHashUpdater
import app.scaffold.ImmersibleScreenScope
import c0.q_2
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import e1.P_2
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.input.pointer.PointerInputScope

class TelleTixScreen(
    private val onOpen: TelleTixOpenAction,
    private val pagerState: PagerState,
    private val assets: List<FileAsset>,
    private val handler: TelleTixDestinationHandler
) : (ImmersibleScreenScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ImmersibleScreenScope, composer: Composer, changed: Int) {
        var flags = changed
        // When the caller left the scope bits unset, the scope is compared with its stored value,
        // setting 4 if it changed and 2 if not.
        if ((flags and 0xe) == 0) {
            flags = flags or (if (composer.changedInstance(scope)) 4 else 2)
        }
        // When the masked flags equal 18, nothing relevant changed and the body may be skipped.
        if ((flags and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val isInImmersiveMode = scope.isInImmersiveMode
            val modifier = androidx.compose.ui.Modifier
            composer.startReplaceGroup(-592645945)
            val openAction = onOpen
            val openActionChanged = composer.changedInstance(openAction)
            var gestureBlock = composer.rememberedValue()
            val empty = Composer.Companion.Empty
            // The gesture block is rebuilt only when the open action changed or nothing is stored
            // yet, so the pointer input keeps its key otherwise.
            if (openActionChanged || gestureBlock === empty) {
                gestureBlock = TelleTixCollector(openAction)
                composer.updateRememberedValue(gestureBlock)
            }
            composer.endReplaceGroup()
            val columnModifier = P_2.a(modifier, Unit, gestureBlock as suspend PointerInputScope.() -> Unit)
                .k(androidx.compose.foundation.layout.h_2.c)
            val measurePolicy = q_2.a(androidx.compose.foundation.layout.Arrangement.Center, androidx.compose.ui.Alignment.CenterHorizontally, composer, 54)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = androidx.compose.ui.composer.materialize(columnModifier)
            val createNode = androidx.compose.ui.node.ComposeUiNode.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            // Emit the layout node holding the attachment pager.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                CompositeHashUpdater.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            composer.startReplaceGroup(606598500)
            // Bits equal to 4 mean the scope changed, so the dismiss action must capture the new
            // scope.
            val scopeChanged = (flags and 0xe) == 4
            var dismiss = composer.rememberedValue()
            if (scopeChanged || dismiss === empty) {
                dismiss = TelleTixDismissAction(scope)
                composer.updateRememberedValue(dismiss)
            }
            composer.endReplaceGroup()
            AttachmentList(pagerState, assets, dismiss as () -> Unit, composer, 518)
            composer.startReplaceGroup(-592645380)
            // The viewer controls show only outside immersive mode.
            if (!isInImmersiveMode) {
                AttachmentViewerRoute.attachmentViewer(
                    assets.getOrNull(pagerState.j()),
                    handler,
                    scope.showSnackBar,
                    composer,
                    8
                )
            }
            composer.endReplaceGroup()
            composer.endNode()
        }
    }
}
