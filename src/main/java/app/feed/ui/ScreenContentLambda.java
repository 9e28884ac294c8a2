/*
 * Draws BottomSheetLayout from a success flag, confirm-transfer data and an event handler. Each
 * invoke forwards the changed flags captured at construction.
 */
package app.feed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import transfer.pagestate.PageState;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda implements Function2 {
    public final int $$changed;
    public final UiEventHandler onEvent;
    public final PageState.LoadedState.ConfirmTransferData state;
    public final boolean success;

    /**
     * The constructor order matches BottomSheetLayout's parameter order, and the trailing int is
     * kept as $$changed.
     */
    public ScreenContentLambda(boolean z, PageState.LoadedState.ConfirmTransferData confirmTransferData, UiEventHandler uiEventHandler, int i) {
        this.success = z;
        this.state = confirmTransferData;
        this.onEvent = uiEventHandler;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 1 is set on the stored flags before updateChangedFlags, so 2 becomes 3.
        PelvoFenSheetContent.BottomSheetLayout(this.success, this.state, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
