/*
 * Compose restart block for the learn-more section. Each call renders
 * LoanDetailsViews.showLearnMore again with the captured copy, the learn-more callback and the
 * composer it is given.
 */
package app.copy.compose2;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class AffirmCopyActionLambda implements Function2 {
    public final AffirmCopy $actionCopy;
    public final Function0 $onLearnMore;

    public AffirmCopyActionLambda(AffirmCopy affirmCopy, Function0 onLearnMore, int changed) {
        this.$actionCopy = affirmCopy;
        this.$onLearnMore = onLearnMore;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Object composer, Object changed) {
        // The generic bridge casts its arguments to a Composer and a boxed Integer, so any other
        // types throw ClassCastException.
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // A constant changed mask, updateChangedFlags(1), is passed, with only the low bit set.
        LoanDetailsViews.showLearnMore(this.$actionCopy, this.$onLearnMore, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
