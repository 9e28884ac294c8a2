/*
 * Function of a composer and a changed value that draws CardTabOnboardingKt.UnlinkedIntroContent
 * from the captured view model and boolean flag.
 */
package app.onboarding.compose;

import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class OnboardingToggleLambda implements Function2 {
    public final OnboardingIntroViewModel viewModel;
    public final boolean enabled;
    public final int flags;

    public OnboardingToggleLambda(OnboardingIntroViewModel vm, boolean enabled, int changed) {
        this.viewModel = vm;
        this.enabled = enabled;
        this.flags = changed;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The flags stored at construction are ORed with the force bit 1, so 2 becomes 3 and 3
        // stays 3, and the content recomposes instead of skipping.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        CardTabOnboardingKt.UnlinkedIntroContent(this.viewModel, this.enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
