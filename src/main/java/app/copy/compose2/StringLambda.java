/*
 * Compose restart block for a subtitle. It stores the subtitle string and redraws it through
 * LoanDetailsContentKt.renderSubtitle with each composer passed in.
 */
package app.copy.compose2;

import com.eldarix.pelvofen.implementation.loans.ui.LoanDetailsContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StringLambda implements Function2 {
    public final String subtitle;

    public StringLambda(String subtitle, int changed) {
        this.subtitle = subtitle;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Object composer, Object changed) {
        // This casts the arguments to a Composer and an Integer before delegating.
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The changed mask is always updateChangedFlags(1).
        LoanDetailsContentKt.renderSubtitle(this.subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
