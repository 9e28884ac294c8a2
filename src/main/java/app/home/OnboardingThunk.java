/*
 * No-argument callback over a compose view whose caseId chooses the view's concrete type. Case 0
 * returns IAHomeV2Page.invokeContentAction. Any other value builds a result from the container's
 * presenter factory.
 */
package app.home;

import androidx.compose.ui.platform.AbstractComposeView;
import com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyValuePropPageContainer;
import com.eldarix.superapp.implementation.ui.IAHomeV2Page;

import kotlin.jvm.functions.Function0;

public final class OnboardingThunk implements Function0 {
    public final int caseId;
    public final AbstractComposeView view;

    public OnboardingThunk(AbstractComposeView view, int caseId) {
        this.caseId = caseId;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseId;
        AbstractComposeView composeView = this.view;
        switch (i) {
            case 0:
                // The cast throws ClassCastException unless view is an IAHomeV2Page.
                return IAHomeV2Page.invokeContentAction((IAHomeV2Page) composeView);
            default:
                IntroToMoneyValuePropPageContainer introToMoneyValuePropPageContainer = (IntroToMoneyValuePropPageContainer) composeView;
                // Calls the factory on every invoke, passing the container's event relay, and
                // returns whatever create returns.
                return introToMoneyValuePropPageContainer.getPresenterFactory().create(introToMoneyValuePropPageContainer.getEventRelay());
        }
    }
}
