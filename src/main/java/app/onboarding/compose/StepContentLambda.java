/*
 * A recompose callback that redraws DigitalWalletScreens.SurpriseUxContent from the surprise copy,
 * a copy span factory and an enabled flag. It passes a fixed flag value.
 */
package app.onboarding.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.copy.render.CopySpanFactory;
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StepContentLambda implements Function2 {
    public final DigitalWalletViewModel.DigitalWalletCopy.SurpriseUxCopy step;
    public final CopySpanFactory state;
    public final boolean enabled;

    /**
     * The int parameter is not stored. The call always receives updateChangedFlags(1) instead.
     */
    public StepContentLambda(DigitalWalletViewModel.DigitalWalletCopy.SurpriseUxCopy surpriseUxCopy, CopySpanFactory copySpanFactory, boolean z, int i) {
        this.step = surpriseUxCopy;
        this.state = copySpanFactory;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Unlike the callbacks that store the caller's flags, this one passes the same value on
        // every redraw.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        DigitalWalletScreens.SurpriseUxContent(this.step, this.state, this.enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
