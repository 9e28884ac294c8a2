/*
 * When invoked with a Composer, draws one of two screens with the same event handler and fixed
 * flags 65: SheetContent for confirm-transfer data, or AddIncomeContent for a locale.
 */
package app.feed.ui;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.addincome.AddIncomeScreenKt;

import transfer.pagestate.PageState;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Shared content lambda; variant selects the composable and the type of argument.
public final class DispatchLambda implements Function2 {
    public final int variant;
    /**
     * Typed as Object because its real type depends on variant: variant 0 needs a
     * ConfirmTransferData, and every other value needs a Locale.
     */
    public final Object argument;
    public final UiEventHandler onEvent;

    public DispatchLambda(Object argument, UiEventHandler uiEventHandler, int changed, int variant) {
        this.variant = variant;
        this.argument = argument;
        this.onEvent = uiEventHandler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // If variant and argument type disagree, the cast throws ClassCastException. For example,
        // variant 1 holding ConfirmTransferData throws before AddIncomeContent runs.
        switch (variant) {
            case 0:
                PelvoFenSheetContent.SheetContent((PageState.LoadedState.ConfirmTransferData) this.argument, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            default:
                AddIncomeScreenKt.AddIncomeContent((Locale) this.argument, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
        }
    }
}
