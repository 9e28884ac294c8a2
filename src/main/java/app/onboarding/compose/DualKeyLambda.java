/*
 * A recompose callback that, according to kind, redraws either the digital wallet content or a
 * loan details primary button. The two shared slots, extra and secondExtra, carry different types
 * on each path. Both paths fold the stored flag value into updateChangedFlags in the same way.
 */
package app.onboarding.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.copy.compose2.LoanDetailsScreen;
import app.copy.render.CopySpanFactory;
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel;
import events.UiEventHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DualKeyLambda implements Function2 {
    /**
     * With 0, extra must be a DigitalWalletViewModel and secondExtra a CopySpanFactory. With any
     * other value, they must be a String and a UiEventHandler.
     */
    public final int kind;
    public final Object extra;
    public final Object secondExtra;
    public final boolean enabled;
    public final int value;

    /**
     * Watch the argument order: kind is the last int (i2) and value is the one before it (i).
     */
    public DualKeyLambda(Object obj, Object obj2, boolean z, int i, int i2) {
        this.kind = i2;
        this.extra = obj;
        this.secondExtra = obj2;
        this.enabled = z;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The casts inside each branch are checked only here, so a wrong pairing of kind and
        // payload fails at recomposition, not at construction.
        switch (this.kind) {
            case 0:
                // Sets the low bit of value first. For example, value 4 becomes 5 before
                // updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                DigitalWalletScreens.DigitalWalletContent((DigitalWalletViewModel) this.extra, (CopySpanFactory) this.secondExtra, this.enabled, composer, updateChangedFlags);
                break;
            // Reached by every non-zero kind. It treats extra as the button's String argument.
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                LoanDetailsScreen.renderPrimaryButton((String) this.extra, (UiEventHandler) this.secondExtra, this.enabled, composer, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
