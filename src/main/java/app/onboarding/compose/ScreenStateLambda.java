/*
 * A recompose callback that redraws DigitalWalletScreens.DigitalWalletContent with the same inputs
 * and flag handling as ScreenContentLambda. It keeps the caller's changed flags so the restarted
 * call gets them again.
 */
package app.onboarding.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.copy.render.CopySpanFactory;
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ScreenStateLambda implements Function2 {
    /**
     * The flag value from the call being restarted. It is combined with 1 before use.
     */
    public final int $$changed;
    public final boolean enabled;
    public final DigitalWalletViewModel screen;
    public final CopySpanFactory state;

    public ScreenStateLambda(DigitalWalletViewModel digitalWalletViewModel, CopySpanFactory copySpanFactory, boolean enabled, int i) {
        this.screen = digitalWalletViewModel;
        this.state = copySpanFactory;
        this.enabled = enabled;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, a stored 0 becomes 1 and a stored 6 becomes 7 before updateChangedFlags
        // runs.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        DigitalWalletScreens.DigitalWalletContent(this.screen, this.state, this.enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
