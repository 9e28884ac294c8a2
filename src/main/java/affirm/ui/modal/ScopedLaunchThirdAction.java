/*
 * Click handler that, when called, launches a coroutine in the stored CoroutineScope that runs a
 * new DismissSheetAction built from the bottom-sheet state and the wrapped action.
 */
package affirm.ui.modal;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.material.ModalBottomSheetState;
import kotlinx.coroutines.CoroutineScope;

/**
 * On invoke, hands a new DismissSheetAction to Cw.launch together with the stored scope.
 */
public final class ScopedLaunchThirdAction implements Function0 {
    public final CoroutineScope scope;
    public final ModalBottomSheetState controller;
    public final Function0 action;

    public ScopedLaunchThirdAction(CoroutineScope scope, Function0 action, ModalBottomSheetState controller) {
        this.scope = scope;
        this.controller = controller;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every call creates its own DismissSheetAction, so repeated calls launch separate
        // coroutines rather than reusing one.
        DismissSheetAction dismissSheetAction = new DismissSheetAction(this.controller, this.action, null);
        // EmptyCoroutineContext leaves the scope's context unchanged, and CoroutineStart.DEFAULT
        // schedules the coroutine immediately. invoke then returns Unit without waiting for the
        // coroutine to complete.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, dismissSheetAction);
        return Unit.INSTANCE;
    }
}
