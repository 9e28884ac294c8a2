/*
 * Compose restart block for a copy with an action button. It captures the copy, the CTA text, the
 * click callback and the original changed flags, then calls LoanDetailsViews.showCopyWithAction
 * again with a fresh composer.
 */
package app.copy.compose2;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ButtonLambda implements Function2 {
    public final AffirmCopy $copy;
    public final String $cta;
    public final Function0 $onClick;
    public final int $$changed;

    public ButtonLambda(AffirmCopy affirmCopy, String cta, Function0 onClick, int changed) {
        this.$copy = affirmCopy;
        this.$cta = cta;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Object composer, Object changed) {
        // The untyped arguments are cast to a Composer and an Integer, so other types throw.
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The captured flags are OR-ed with 1, so a captured 0 becomes 1 and a captured 4 becomes
        // 5 before updateChangedFlags.
        LoanDetailsViews.showCopyWithAction(this.$copy, this.$cta, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
