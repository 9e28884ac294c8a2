/*
 * Redraws a title by passing the stored string to LoanDetailsContentKt.renderTitleText on each
 * invoke, with fixed flags.
 */
package app.copy.compose2;

import com.eldarix.pelvofen.implementation.loans.ui.LoanDetailsContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TitleRenderer implements Function2 {
    public final String title;

    /**
     * The trailing int is not stored and has no effect.
     */
    public TitleRenderer(String title, int i) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A non-Composer composerArg fails this cast before anything is drawn.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags are always RecomposeScopeImplKt.updateChangedFlags(1). changedArg must be a non-null Integer, but its value is not read.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        LoanDetailsContentKt.renderTitleText(this.title, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
