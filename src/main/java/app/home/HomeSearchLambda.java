/*
 * Kind 0 returns what IAHomeV2Page.getPrimaryAction yields for the page. Any other kind sends
 * OneTimeUseCardClick to an OnboardingIntroViewModel and returns Unit.
 */
package app.home;

import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroViewModel;
import com.eldarix.superapp.implementation.ui.IAHomeV2Page;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeSearchLambda implements Function0 {
    public final int kind;
    public final Object target;

    public HomeSearchLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The result goes back to the caller unchanged and need not be Unit.
                return IAHomeV2Page.getPrimaryAction((IAHomeV2Page) target);
            default:
                OnboardingIntroViewModel.OnboardingIntroEvent redeployEvent =
                        OnboardingIntroViewModel.OnboardingIntroEvent.OneTimeUseCardClick.INSTANCE;
                ((OnboardingIntroViewModel) target).sendEvent(redeployEvent);
                return Unit.INSTANCE;
        }
    }
}
