/*
 * Redraws the loan details card. invoke forwards the stored card info, loaded loan details, three
 * flags and event handler to LoanDetailsContentKt.renderLoanDetailsCard, followed by the composer
 * and fixed flags.
 */
package app.copy.compose2;

import com.eldarix.pelvofen.implementation.loans.ui.LoanDetailsContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.pelvofen.state.CardInfoState;
import loan.details.state.LoanDetailsState;
import events.UiEventHandler;

public final class ComposeBlockRenderer implements Function2 {
    public final CardInfoState cardInfoState;
    public final LoanDetailsState.LoanDetailsLoaded loanDetailsLoaded;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final UiEventHandler eventHandler;

    /**
     * Only the six named values are kept.
     */
    public ComposeBlockRenderer(CardInfoState cardInfoState, LoanDetailsState.LoanDetailsLoaded loanDetailsLoaded, boolean firstFlag, boolean secondFlag, boolean thirdFlag, UiEventHandler eventHandler, int i) {
        this.cardInfoState = cardInfoState;
        this.loanDetailsLoaded = loanDetailsLoaded;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.eventHandler = eventHandler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a androidx.compose.runtime.Composer and changedArg a non-null Integer, or the casts throw. The value of changedArg
        // is not read.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Fixed flag input, independent of changedArg and of the constructor's last argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(262145);
        LoanDetailsState.LoanDetailsLoaded loanDetailsLoaded = this.loanDetailsLoaded;
        boolean thirdFlag = this.thirdFlag;
        UiEventHandler eventHandler = this.eventHandler;
        // The three boolean flags keep their constructor order. Because they share a type,
        // swapping any two would compile but pass the wrong value.
        LoanDetailsContentKt.renderLoanDetailsCard(this.cardInfoState, loanDetailsLoaded, this.firstFlag, this.secondFlag, thirdFlag, eventHandler, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
