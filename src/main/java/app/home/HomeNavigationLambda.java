/*
 * No-argument callback with three behaviours chosen by kind. Kind 0 returns the result of
 * IAHomeV2Page.getSearchBarAction for the page. Kind 1 sends UnlinkedOnboardingClick to an
 * OnboardingIntroViewModel. Any other value sends GetStartedClick to a UiEventHandler.
 */
package app.home;

import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroViewModel;
import com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyValuePropPresenter;
import com.eldarix.superapp.implementation.ui.IAHomeV2Page;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeNavigationLambda implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * target must match kind; a mismatch throws ClassCastException only when invoke runs.
     */
    public HomeNavigationLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Unlike the other branches, this returns the callee's value instead of Unit, so
                // only kind 0 gives callers a meaningful result.
                return IAHomeV2Page.getSearchBarAction((IAHomeV2Page) target);
            case 1:
                OnboardingIntroViewModel.OnboardingIntroEvent scrollEvent =
                        OnboardingIntroViewModel.OnboardingIntroEvent.UnlinkedOnboardingClick.INSTANCE;
                ((OnboardingIntroViewModel) target).sendEvent(scrollEvent);
                return Unit.INSTANCE;
            default:
                IntroToMoneyValuePropPresenter.UiEvent navEvent = IntroToMoneyValuePropPresenter.UiEvent.GetStartedClick.INSTANCE;
                ((UiEventHandler) target).handleEvent(navEvent);
                return Unit.INSTANCE;
        }
    }
}
