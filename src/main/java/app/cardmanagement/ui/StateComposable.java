/*
 * Composable lambda that shows the lock card popup. It passes the stored CopySpanFactory, handler
 * and LockCardPopup state, plus the Composer from p1, to
 * LockCardComponents.INSTANCE.LockCardPopup.
 */
package app.cardmanagement.ui;

import app.copy.render.CopySpanFactory;
import app.pelvofen.callbacks.LockCardPopup;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StateComposable implements Function2 {
    public final CopySpanFactory viewModel;
    public final UiEventHandler onAction;
    /**
     * The same LockCardPopup type that TitleComposable hands to LockCardBottomSheet; here it goes
     * to the popup variant instead, with no boolean flag alongside it.
     */
    public final LockCardPopup state;

    /**
     * $changed is dropped. invoke passes RecomposeScopeImplKt.updateChangedFlags(65), the same value TitleComposable uses.
     */
    public StateComposable(CopySpanFactory viewModel, UiEventHandler onAction, LockCardPopup state, int $changed) {
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(65);
        UiEventHandler onAction = this.onAction;
        LockCardPopup state = this.state;
        LockCardComponents.INSTANCE.LockCardPopup(viewModel, onAction, state, composer, changed);
        return Unit.INSTANCE;
    }
}
