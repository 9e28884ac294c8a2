/*
 * Composes one of three small text pieces from a single captured value, chosen by variant. Variant
 * 0 draws a section subtitle from a String, 1 draws the how-it-works steps from a StepsInfo, and
 * any other value draws eligibility text from an AffirmPlainText. The value's runtime type must
 * match the variant, or the cast inside invoke throws ClassCastException.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import app.compose.cards.SplitEligibilityKt;
import app.compose.label2.HowItWorksKt;
import app.compose.label2.StepsInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CopyTextLambda2 implements Function2 {
    public final int variant;
    public final Object value;

    public CopyTextLambda2(int flags, int variant, Object value) {
        this.variant = variant;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Fixed flags are used here rather than stored ones: 7 for the subtitle and 1 for
                // the other two branches, each passed through updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                UserActivityPreviews.SectionSubtitle((String) this.value, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                HowItWorksKt.HowItWorks((StepsInfo) this.value, composer2, updatedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                SplitEligibilityKt.EligibilityText((AffirmCopy.AffirmPlainText) this.value, composer3, updatedFlags3);
                return Unit.INSTANCE;
        }
    }
}
