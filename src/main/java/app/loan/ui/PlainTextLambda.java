/*
 * Composes one of two headings from a single captured value. Variant 0 renders a section title
 * from a String, and any other variant renders an eligibility header from an AffirmPlainText. The
 * value must match the type the variant expects.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import app.compose.cards.SplitEligibilityKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlainTextLambda implements Function2 {
    public final int variant;
    public final Object value;

    public PlainTextLambda(int flags, int variant, Object value) {
        this.variant = variant;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The title branch uses the fixed flags 7 and the header branch uses 1, each
                // refreshed through updateChangedFlags rather than taken from a stored field.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                UserActivityPreviews.SectionTitle((String) this.value, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                SplitEligibilityKt.EligibilityHeader((AffirmCopy.AffirmPlainText) this.value, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
