@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE")
package app.melmelia

import alignment.Alignments
import androidx.compose.ui.Modifier
import animation.AnimatedScope
import animation.CompositeKeyHelper
import animation.EnterTransitions
import animation.ExitTransitions
import animation.NavTransitions
import app.dortavel.FeedScreens
import app.dortavel.NotificationBadgeState
import app.attachments.ChatInputBar
import app.drawable2.ChatEvents
import app.drawable2.ViewComponents
import app.flow.EventFlow
import loading.screen.LoadingScreenContent
import chat.feed.ConnectionStateTracker
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import input.PointerInputModifiers
import interaction.InteractionSource
import kotlin.jvm.functions.Function4
import lambda.ComposableLambdas
import androidx.compose.foundation.layout.Arrangement
import layout.BoxLayout
import layout.ColumnLayout
import layout.ContentScope
import androidx.compose.ui.node.ComposeUiNode
import platform.CompositionLocalKey
import runtime.Composables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

class FeedScaffoldContent(
    private val showFeed: Boolean,
    private val timestamp: Long,
    private val messages: EventFlow<ChatEvents>,
    private val messageAction: ChatEvents.ChatStatus,
    private val feedViewModel: NotificationBadgeState,
    private val feedConfig: ConnectionStateTracker.ConnectionState,
    private val isEnabled: Boolean,
    private val conversationId: String,
    private val conversation: ChatEvents,
    private val conversationState: ViewComponents,
    private val actions: FormState,
    private val sheetState: CardViewModel,
    private val onNavigate: (TelleTixDestination) -> Unit,
    private val onSnackBar: AuthRepositoryStoreContinuation,
    private val onShowSnackBar: (String) -> Unit,
    private val showSheet: Boolean,
    private val showBanner: Boolean,
    private val showFooter: Boolean,
    private val header: AccountSelectionPresenter,
    private val footer: AccountSelectionStore,
    private val overlay: ExposureLimitPresenter
) : Function4<ContentScope, (String) -> Unit, Composer, Int, Unit> {
    /**
     * Recomposes the scaffold body: the feed column and the loading screen are stacked in one box
     * and cross-fade on showFeed.
     */
    override fun invoke(
        innerPadding: ContentScope,
        showSnackBar: (String) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        // Each parameter has a three-bit group in changed: the low group for innerPadding, the
        // next for showSnackBar. When the caller leaves a group at 0, it is worked out here: 4
        // means changed and 2 means unchanged for innerPadding, 32 and 16 for showSnackBar.
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(innerPadding)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changedInstance(showSnackBar)) 32 else 16)
        }
        // Nothing to redraw when both parameters are unchanged
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Read once outside the animated content and captured by the pointer handler inside it.
        val keyboardController = composer.consume(CompositionLocalKey.LocalInteractionSource) as InteractionSource
        val paddedModifier = androidx.compose.foundation.layout.f_2.e(
            androidx.compose.foundation.layout.h_2.c,
            innerPadding
        )
        val boxPolicy = BoxLayout.maybeCachedBoxMeasurePolicy(Alignments.Companion.TopStart, false)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val boxModifier = androidx.compose.ui.composer.materialize(paddedModifier)
        val boxFactory = ComposeUiNode.Companion.Constructor
        // The throw ends this path even if invalidApplier returns.
        if (composer.applier == null) {
            Composables.invalidApplier()
            throw NullPointerException()
        }
        // Box layout node
        composer.startReusableNode()
        // A new node is created only on first insertion; later passes reuse the existing one.
        if (composer.inserting) {
            composer.createNode(boxFactory)
        } else {
            composer.useNode()
        }
        Updater.set(boxPolicy, ComposeUiNode.Companion.SetMeasurePolicy, composer)
        Updater.set(boxLocals, ComposeUiNode.Companion.SetResolvedCompositionLocals, composer)
        val setBoxKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
        // The key hash is written only when inserting or when the remembered value differs, so
        // unchanged passes do no extra update.
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            CompositeKeyHelper.update(boxKeyHash, composer, boxKeyHash, setBoxKeyHash)
        }
        Updater.set(boxModifier, ComposeUiNode.Companion.SetModifier, composer)
        // The feed column is visible only while showFeed is false. It fades in and has no exit
        // transition, so it disappears at once when showFeed turns true.
        androidx.compose.animation.a_2.d(
            !showFeed,
            null,
            NavTransitions.fadeIn(null, 0.0f, 3),
            ExitTransitions.None,
            null,
            ComposableLambdas.rememberComposableLambda(
                235416497,
                { _: AnimatedScope, contentComposer: Composer, _: Int ->
                    val tapModifier = PointerInputModifiers.pointerInput(
                        Modifier,
                        Unit,
                        FeedPointerInputHandler(keyboardController, null)
                    )
                    // Arrangement.Top puts the feed above the input bar, in call order.
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignments.Companion.Start,
                        contentComposer,
                        0
                    )
                    val columnKeyHash = contentComposer.compoundKeyHash
                    val columnLocals = contentComposer.currentCompositionLocalMap
                    val columnModifier = androidx.compose.ui.contentComposer.materialize(tapModifier)
                    val columnFactory = ComposeUiNode.Companion.Constructor
                    if (contentComposer.applier == null) {
                        Composables.invalidApplier()
                        throw NullPointerException()
                    }
                    // Column layout node
                    contentComposer.startReusableNode()
                    if (contentComposer.inserting) {
                        contentComposer.createNode(columnFactory)
                    } else {
                        contentComposer.useNode()
                    }
                    Updater.set(columnPolicy, ComposeUiNode.Companion.SetMeasurePolicy, contentComposer)
                    Updater.set(columnLocals, ComposeUiNode.Companion.SetResolvedCompositionLocals, contentComposer)
                    val setColumnKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                    if (contentComposer.inserting || contentComposer.rememberedValue() != columnKeyHash) {
                        CompositeKeyHelper.update(columnKeyHash, contentComposer, columnKeyHash, setColumnKeyHash)
                    }
                    Updater.set(columnModifier, ComposeUiNode.Companion.SetModifier, contentComposer)
                    // Gets the stored onShowSnackBar, while the input bar below gets the
                    // showSnackBar argument passed to invoke.
                    FeedScreens.showFeed(
                        timestamp,
                        messages,
                        this.messageAction,
                        this.feedViewModel,
                        this.feedConfig,
                        this.isEnabled,
                        conversationId,
                        conversation,
                        this.conversationState,
                        actions,
                        sheetState,
                        this.onNavigate,
                        this.onSnackBar,
                        this.onShowSnackBar,
                        contentComposer,
                        4614
                    )
                    ChatInputBar(
                        showSheet,
                        showBanner,
                        showFooter,
                        header,
                        footer,
                        overlay,
                        showSnackBar,
                        null,
                        contentComposer,
                        0,
                        288
                    )
                    // Closes the column node opened by startReusableNode above. Each start must be
                    // matched before the box is closed.
                    contentComposer.endNode()
                },
                composer
            ),
            composer,
            196992,
            18
        )
        // The loading screen is visible only while showFeed is true. It appears with no enter
        // transition and fades out. During a switch both children can be in the TopStart box at
        // once.
        androidx.compose.animation.a_2.d(
            showFeed,
            null,
            EnterTransitions.None,
            NavTransitions.fadeOut(null, 3),
            null,
            ComposableLambdas.rememberComposableLambda(
                103395930,
                { _: AnimatedScope, loadingComposer: Composer, _: Int ->
                    LoadingScreenContent.loadingScreen(showFooter, loadingComposer, 0)
                },
                composer
            ),
            composer,
            199680,
            18
        )
        // Closes the box node; it must come after both animated children.
        composer.endNode()
    }
}
