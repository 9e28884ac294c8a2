/*
 * Compose restart block for the loan-details body. It keeps the page state, the event handler and
 * an elevation value, and redraws LoanDetailsContentKt.loanDetailsContent with them whenever it is
 * invoked with a composer.
 */
package app.copy.compose2;

import com.eldarix.pelvofen.implementation.loans.ui.LoanDetailsContentKt;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import loan.details.state.LoanDetailsPageState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SlotPairLambda implements Function2 {
    public final LoanDetailsPageState state;
    public final UiEventHandler callback;
    /**
     * Elevation forwarded unchanged as a float.
     */
    public final float elevation;

    public SlotPairLambda(LoanDetailsPageState loanDetailsPageState, UiEventHandler uiEventHandler, float elevation, int changed) {
        this.state = loanDetailsPageState;
        this.callback = uiEventHandler;
        this.elevation = elevation;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Object composer, Object changed) {
        // The casts require a Composer and an Integer, or they throw.
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The constant 65 is 64 plus 1, which includes the low bit the other blocks set. The
        // incoming changed value is not used.
        LoanDetailsContentKt.loanDetailsContent(this.state, this.callback, this.elevation, composer, RecomposeScopeImplKt.updateChangedFlags(65));
    }
}
