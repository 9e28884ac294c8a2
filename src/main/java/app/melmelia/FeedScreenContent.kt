/*
 * Captures every argument of a telleTixContent call so that Compose can repeat the call when this
 * scope recomposes. On each invoke the captured values are passed back positionally, followed by
 * the supplied composer and the stored flags with bit 1 set. The changed value that Compose passes
 * to invoke is not forwarded.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.melmelia

import app.drawable2.ChatEvents
import app.drawable2.ViewComponents
import app.flow.EventFlow
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

/**
 * Restart lambda that calls telleTixContent again with the arguments it captured.
 */
class FeedScreenContent(
    private val viewModelState: TelleTixState,
    private val messages: EventFlow<ChatEvents>,
    private val conversationState: ViewComponents,
    private val header: AccountSelectionPresenter,
    private val actions: FormState,
    private val sheetState: CardViewModel,
    private val onBack: () -> Unit,
    private val onNavigate: (TelleTixDestination) -> Unit,
    private val footer: AccountSelectionStore,
    private val onSnackBar: AuthRepositoryStoreContinuation,
    private val overlay: ExposureLimitPresenter,
    private val onShowSnackBar: (String) -> Unit,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The arguments are positional, so any change to telleTixContent's parameter order must be
        // mirrored here. The three function-typed fields each have a distinct type, so a swap
        // among them would not compile.
        telleTixContent(
            this.viewModelState,
            this.messages,
            this.conversationState,
            header,
            this.actions,
            this.sheetState,
            this.onBack,
            this.onNavigate,
            footer,
            this.onSnackBar,
            this.overlay,
            this.onShowSnackBar,
            composer,
            updateChangedFlags(this.changedFlags or 1)
        )
    }
}
