/*
 * Dispatches one of three actions by kind. Kind 0 logs universal_search_bar_impressed on the
 * page's tracker for the super-app home page. Kind 1 sends CardDisclosureClick to an
 * OnboardingIntroViewModel. Other values restart the flow of an OtherSettingsPage. Every branch
 * returns Unit.
 */
package app.home;

import analytics.AnalyticsTracker;
import analytics.CombinedAnalyticsTracker;

import app.analytics6.SuperAppPages;

import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroViewModel;
import com.eldarix.settings.apprefresh.OtherSettingsPage;
import com.eldarix.superapp.implementation.ui.IAHomeV2Page;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.FlowHost;

public final class HomeSearchBarDispatchLambda implements Function0 {
    public final int kind;
    public final Object target;

    public HomeSearchBarDispatchLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object receiver = target;
        switch (kind) {
            case 0:
                int flag = IAHomeV2Page.$stable;
                // The tracker is read from the page at call time, and each invocation logs one
                // event.
                CombinedAnalyticsTracker tracker = ((IAHomeV2Page) receiver).getTrackingGateway();
                int defaultIdx = SearchBarImpressionNames.defaultIndex;
                // Arguments are positional: the four nulls and the final int must stay in
                // trackEventDefault's order. The event name is a fixed literal, so changing it
                // changes what is logged.
                AnalyticsTracker.TrackerDefaults.trackEventDefault(tracker, "universal_search_bar_impressed",
                        SuperAppPages.superAppHomePage, null, null, null, null, 124);
                return Unit.INSTANCE;
            case 1:
                OnboardingIntroViewModel.OnboardingIntroEvent seeProgramsEvent =
                        OnboardingIntroViewModel.OnboardingIntroEvent.CardDisclosureClick.INSTANCE;
                ((OnboardingIntroViewModel) receiver).sendEvent(seeProgramsEvent);
                return Unit.INSTANCE;
            default:
                OtherSettingsPage settingsPage = (OtherSettingsPage) receiver;
                // On a null target this throws NullPointerException before restartFlow runs.
                settingsPage.getClass();
                FlowHost.FlowHostUtil.restartFlow(settingsPage);
                return Unit.INSTANCE;
        }
    }
}
