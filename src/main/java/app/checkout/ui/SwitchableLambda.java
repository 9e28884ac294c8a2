/*
 * Restart lambda that redraws either an upsell caption string or the savings footnotes, with kind
 * choosing which.
 */
package app.checkout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.savings.ui2.SavingsScreenKt;
import state.MoneyUpsellCopies;

public final class SwitchableLambda implements Function2 {
    public final int kind;
    public final Object value;

    /**
     * The first int is ignored and the second becomes kind. Kind 0 needs a String value for
     * UpsellCaption; any other kind needs MoneyUpsellCopies.
     */
    public SwitchableLambda(int i, int i2, Object obj) {
        this.kind = i2;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                int _UpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                UpsellBannerComponents.UpsellCaption((String) this.value, composer, _UpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                // Footnotes gets flags built from 9, while the caption branch uses 1.
                int _UpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(9);
                SavingsScreenKt.Footnotes((MoneyUpsellCopies) this.value, composer, _UpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
