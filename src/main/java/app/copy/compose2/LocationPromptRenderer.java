/*
 * Redraws the close toolbar by passing the stored event handler to
 * LoanDetailsContentKt.renderCloseToolbar on each invoke. Nothing else is captured, so every
 * redraw differs only in the composer supplied.
 */
package app.copy.compose2;

import com.eldarix.pelvofen.implementation.loans.ui.LoanDetailsContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import events.UiEventHandler;

public final class LocationPromptRenderer implements Function2 {
    public final UiEventHandler eventHandler;

    /**
     * The int parameter is not stored and has no effect.
     */
    public LocationPromptRenderer(UiEventHandler eventHandler, int i) {
        this.eventHandler = eventHandler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The handler and composer come first, then the flags, RecomposeScopeImplKt.updateChangedFlags(9). changedArg only
        // has to be a non-null Integer.
        LoanDetailsContentKt.renderCloseToolbar(this.eventHandler, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
