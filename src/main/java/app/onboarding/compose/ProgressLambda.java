/*
 * Function of a composer and a changed value that draws OnboardingComposables.DigitalCard from a
 * captured loaded wallet state.
 */
package app.onboarding.compose;

import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ProgressLambda implements Function2 {
    public final DigitalWalletViewModel.DigitalWalletState.DigitalWalletLoadedState group;
    public ProgressLambda(DigitalWalletViewModel.DigitalWalletState.DigitalWalletLoadedState state, int content) {
        this.group = state;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // Only the force bit 1 feeds updateChangedFlags; the constructor's int and the changed
        // argument are both ignored, so every call sends the same flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        DigitalWalletViewModel.DigitalWalletState.DigitalWalletLoadedState state = this.group;
        OnboardingComposables.DigitalCard(state, composer, changed);
        return Unit.INSTANCE;
    }
}
