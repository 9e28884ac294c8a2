/*
 * Function of a composer and a changed value that draws OnboardingComposables.ScreenContent from
 * the captured wallet view model, copy factory and boolean flag.
 */
package app.onboarding.compose;

import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel;

import app.copy.render.CopySpanFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {
    public final DigitalWalletViewModel screen;
    public final CopySpanFactory state;
    public final boolean enabled;

    public ContentLambda(DigitalWalletViewModel screen, CopySpanFactory state, boolean modifier, int content) {
        this.screen = screen;
        this.state = state;
        this.enabled = modifier;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        // The changed argument is read and dropped; 3457 is passed to updateChangedFlags in its
        // place, so every call sends the same flags no matter what the caller supplied.
        int changed = RecomposeScopeImplKt.updateChangedFlags(3457);
        boolean modifier = this.enabled;
        OnboardingComposables.ScreenContent(this.screen, this.state, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
