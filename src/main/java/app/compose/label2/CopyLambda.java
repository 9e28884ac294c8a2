/*
 * Serves two composable callbacks that both render an AffirmCopy. The variant fixed at
 * construction picks between PrePurchaseEduContent.Disclaimer and
 * PaymentMethodComposables.PaymentTooltip.
 */
package app.compose.label2;

import app.payment.ui2.PaymentMethodComposables;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CopyLambda implements Function2 {

    // 0 shows the disclaimer, anything else the payment tooltip
    public final int variant;
    public final AffirmCopy copy;

    /**
     * The parameter order differs from the field order: the copy comes first and the variant last,
     * and the middle int is not kept.
     */
    public CopyLambda(AffirmCopy affirmCopy, int i, int variant) {
        this.variant = variant;
        this.copy = affirmCopy;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (variant) {
            case 0:
                // The disclaimer branch seeds the flags with 7, while the tooltip branch uses 1.
                // For example, variant 0 gets flags from 7, and variant 5 falls to the default
                // branch with 1.
                int i3 = RecomposeScopeImplKt.updateChangedFlags(7);
                PrePurchaseEduContent.Disclaimer(copy, composer, i3);
                return Unit.INSTANCE;
            // Every non-zero variant, including negative ones, lands here.
            default:
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                PaymentMethodComposables.PaymentTooltip(copy, composer, i);
                return Unit.INSTANCE;
        }
    }
}
