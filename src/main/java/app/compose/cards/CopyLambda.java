/*
 * Wraps a copy model and renders it through FooterText when invoked with a composer, always with
 * updateChangedFlags(1) whatever flags arrive.
 */
package app.compose.cards;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CopyLambda implements Function2 {

    public final AffirmCopy copy;

    public CopyLambda(int i, AffirmCopy affirmCopy) {
        this.copy = affirmCopy;
    }

    /**
     * The Integer cast of the incoming flags still throws if they are of another type.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        SplitEligibilityKt.FooterText(this.copy, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
