/*
 * A zero-argument callback with two behaviors chosen by switch_field. For 0 it launches a
 * SheetStateCoroutine for a material3 SheetState in a coroutine scope. Any other value emits a
 * Continue event carrying the loaded page data to a UiEventHandler. obj1 and obj2 change type by
 * branch.
 */
package affirm.ui.modal;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import events.UiEventHandler;
import app.taa.upsell.TaaUpsellEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.material3.SheetState;

import taa.upsell.detail.PageState;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchedLaunchFunction implements Function0 {
    public final int switch_field;
    public final Object obj1;
    public final Object obj2;

    public SwitchedLaunchFunction(int i, Object obj1, Object obj2) {
        this.switch_field = i;
        this.obj1 = obj1;
        this.obj2 = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.switch_field) {
            // Case 0 requires obj1 to be CoroutineScope and obj2 to be SheetState.
            case 0:
                {
                    ModalBottomSheetComposablesKt.SheetStateCoroutine block = new ModalBottomSheetComposablesKt.SheetStateCoroutine((SheetState) this.obj2, null);
                    BuildersKt.launch((CoroutineScope) this.obj1, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default branch needs obj2 to be PageState.Loaded and obj1 to be a
                    // UiEventHandler. Any other page state fails at the cast rather than emitting
                    // an event.
                    TaaUpsellEvent.Page.Continue event = new TaaUpsellEvent.Page.Continue(((PageState.Loaded) this.obj2).data);
                    ((UiEventHandler) this.obj1).handle(event);
                    return Unit.INSTANCE;
                }
        }
    }
}
