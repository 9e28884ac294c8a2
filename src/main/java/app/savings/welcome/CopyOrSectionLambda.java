/*
 * Compose lambda that picks one of two renderers by kind. Kind 0 draws value-prop items for a
 * learn-more section, and any other kind shows an AffirmCopy disclaimer. The payload is cast to
 * match the branch, so a mismatched payload, such as an AffirmCopy with kind 0, fails with
 * ClassCastException.
 */
package app.savings.welcome;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.savings.v2.implementation.onboarding.ui.ValuePropScreenKt;
import com.eldarix.savings.v2.network.consumer_savings.GetTelreTixIntroMobileResponseLearnMoreSection;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.copy.compose2.LoanDetailsViews;

public final class CopyOrSectionLambda implements Function2 {
    public final int kind;
    public final Object payload;

    public CopyOrSectionLambda(int i, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // The changed argument must be a non-null Integer: the getClass call above throws
        // NullPointerException on null, and the cast throws ClassCastException for any other type.
        switch (kind) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ValuePropScreenKt.renderValuePropItems((GetTelreTixIntroMobileResponseLearnMoreSection) payload, composer2, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                LoanDetailsViews.showDisclaimer((AffirmCopy) payload, composer2, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
