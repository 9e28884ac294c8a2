/*
 * Function of a composer and a changed value that draws OnboardingComposables.ScreenContent from
 * the captured wallet view model, copy factory and flag, with the same effect as ContentLambda.
 */
package app.onboarding.compose;

import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel;

import app.copy.render.CopySpanFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class GroupLambda implements Function2 {
    public final DigitalWalletViewModel screen;
    public final CopySpanFactory state;
    public final boolean enabled;

    public GroupLambda(DigitalWalletViewModel screen, CopySpanFactory state, boolean enabled, int i) {
        this.screen = screen;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        ((Number) obj2).intValue();
        // The change flags come from the fixed value 3457 on every call, not from the changed
        // argument, so each call passes identical bits.
        int changed = RecomposeScopeImplKt.updateChangedFlags(3457);
        boolean enabled = this.enabled;
        OnboardingComposables.ScreenContent(this.screen, this.state, enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
