/*
 * Composable lambda that shows the lock card bottom sheet. It forwards the stored CopySpanFactory,
 * handler, enabled flag and LockCardPopup state, with the Composer from p1, to
 * LockCardComponents.INSTANCE.LockCardBottomSheet.
 */
package app.cardmanagement.ui;

import app.copy.render.CopySpanFactory;
import app.pelvofen.callbacks.LockCardPopup;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TitleComposable implements Function2 {
    public final CopySpanFactory viewModel;
    public final UiEventHandler onAction;
    /**
     * Unlike StateComposable, this lambda carries a boolean, which is passed to
     * LockCardBottomSheet between the handler and the state.
     */
    public final boolean enabled;
    public final LockCardPopup state;

    /**
     * $changed is ignored, and invoke passes RecomposeScopeImplKt.updateChangedFlags(65) to LockCardBottomSheet.
     */
    public TitleComposable(CopySpanFactory viewModel, UiEventHandler onAction, boolean enabled, LockCardPopup state, int $changed) {
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(65);
        boolean enabled = this.enabled;
        LockCardPopup state = this.state;
        LockCardComponents.INSTANCE.LockCardBottomSheet(viewModel, onAction, enabled, state, composer, changed);
        return Unit.INSTANCE;
    }
}
