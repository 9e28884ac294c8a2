/*
 * Serves two composable callbacks over two untyped slots whose meaning depends on the variant.
 * Variant 0 casts content to AffirmCopy and state to String for HowItWorksItem. Any other variant
 * casts state to a down-payment record and content to a one-argument callback for DownPaymentRow.
 * If the slot types do not match the variant, the call fails with ClassCastException when invoked.
 */
package app.compose.label2;

import app.checkout.adaptiveterms.SchumerBoxComposablesKt;

import com.eldarix.checkout.implementation.compose.pages.SchumerBoxStateData;
import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentLambda implements Function2 {

    // 0 shows a how-it-works item, anything else a down payment row
    public final int variant;
    public final Object content;
    public final Object state;

    /**
     * The parameters run state, int, variant, content, which is not the field order; the int after
     * state is not kept.
     */
    public ScreenContentLambda(Object state, int i,
                               int variant, Object content) {
        this.variant = variant;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (variant) {
            case 0:
                HowItWorksKt.HowItWorksItem(
                        (AffirmCopy) content, (String) state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Both branches seed the flags with 1; this branch only stores the result in a
                // local first.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SchumerBoxComposablesKt.DownPaymentRow((SchumerBoxStateData.DownPayment) state, (Function1) content, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
