/*
 * Redraws a title with its description by passing the stored title and subtitle, in that order, to
 * LoanDetailsContentKt.renderTitleAndDescription on each invoke.
 */
package app.copy.compose2;

import com.eldarix.pelvofen.implementation.loans.ui.LoanDetailsContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TitleAndSubtitleRenderer implements Function2 {
    public final String title;
    public final String subtitle;

    /**
     * The trailing int is not stored and has no effect.
     */
    public TitleAndSubtitleRenderer(String title, String subtitle, int i) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A non-Composer composerArg throws here; a null or non-Integer changedArg throws on the
        // next line.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags are fixed at RecomposeScopeImplKt.updateChangedFlags(1). Title and subtitle are passed unchanged, so null handling
        // rests with renderTitleAndDescription.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        LoanDetailsContentKt.renderTitleAndDescription(this.title, this.subtitle, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
