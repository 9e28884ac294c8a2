/*
 * Holds two booleans, two AffirmCopy values and an int mask, and on invoke renders
 * PaymentReviewScreenKt.TimelineRow with them. The mask goes through unchanged as the last
 * argument, after the composer and the fixed updateChangedFlags(1) flags, so every invoke repeats
 * the same call with the same values.
 */
package app.checkout.adaptiveterms;

import androidx.compose.runtime.Composer;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CopyTextEffect implements Function2 {
    public final boolean $creditAppliedWillBeRestored;
    public final boolean $hasQualified;
    public final AffirmCopy $afterPaymentSubtitle;
    public final AffirmCopy $afterPaymentTitle;

    /**
     * Both boolean parameters and both AffirmCopy parameters share a type. Swapping hasQualified
     * with creditAppliedWillBeRestored, or the subtitle with the title, at a call site would still
     * compile and would render the wrong row.
     */
    public CopyTextEffect(boolean hasQualified, boolean creditAppliedWillBeRestored, AffirmCopy afterPaymentSubtitle, AffirmCopy afterPaymentTitle, int changed, int defaultMask) {
        this.$hasQualified = hasQualified;
        this.$creditAppliedWillBeRestored = creditAppliedWillBeRestored;
        this.$afterPaymentSubtitle = afterPaymentSubtitle;
        this.$afterPaymentTitle = afterPaymentTitle;
        // The defaultMask is kept as given and passed as the final TimelineRow argument on every
        // invoke. Java allows this assignment even though the field is declared after the
        // constructor.
        this.$$default = defaultMask;
    }
    public final int $$default;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        PaymentReviewScreenKt.TimelineRow(this.$hasQualified, this.$creditAppliedWillBeRestored, this.$afterPaymentSubtitle, this.$afterPaymentTitle, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.$$default);
        return Unit.INSTANCE;
    }
}
