/*
 * Compose restart block that shows two copies. It captures both AffirmCopy values and redraws them
 * through LoanDetailsViews.showSecondaryCopies whenever invoked with a composer.
 */
package app.copy.compose2;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TwoCopyLambda implements Function2 {
    public final AffirmCopy $copy;
    public final AffirmCopy $copy2;

    public TwoCopyLambda(int changed, AffirmCopy affirmCopy, AffirmCopy secondCopy) {
        this.$copy = affirmCopy;
        this.$copy2 = secondCopy;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Object composer, Object changed) {
        // This casts to a Composer and an Integer, throwing on other types.
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The copies keep their order: $copy first, then $copy2.
        LoanDetailsViews.showSecondaryCopies(this.$copy, this.$copy2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
