/*
 * A recompose callback that redraws DigitalWalletScreens.DigitalWalletContent from the view model,
 * copy span factory and enabled flag. It takes the same path as ScreenStateLambda and as kind 0 of
 * DualKeyLambda, so a change to the content call's parameters touches all three. The caller's
 * changed flags travel with the other captured values.
 */
package app.onboarding.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.copy.render.CopySpanFactory;
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda implements Function2 {
    /**
     * Captured at construction and never changed, so every recomposition passes the same base
     * flags.
     */
    public final int $$changed;
    public final boolean enabled;
    /**
     * Passed straight through as the first argument, so the wallet content reads this same
     * instance on each redraw.
     */
    public final DigitalWalletViewModel screen;
    public final CopySpanFactory state;

    public ScreenContentLambda(DigitalWalletViewModel digitalWalletViewModel, CopySpanFactory copySpanFactory, boolean enabled, int i) {
        this.screen = digitalWalletViewModel;
        this.state = copySpanFactory;
        this.enabled = enabled;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is forced on before updateChangedFlags, so 6 becomes 7 and 7 stays 7. $$changed must be
        // the value from the original call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The argument order must match the content call: view model, span factory, flag,
        // composer, then flags.
        DigitalWalletScreens.DigitalWalletContent(this.screen, this.state, this.enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
