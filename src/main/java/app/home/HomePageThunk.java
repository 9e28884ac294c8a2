/*
 * No-argument callback whose caseId selects the type of target. Case 0 forwards to
 * IAHomeV2Page.invokeHomeAction and returns its result. Any other value handles an
 * IntroToMoneyViewModel and returns Unit.
 */
package app.home;

import com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyViewModel;
import com.eldarix.superapp.implementation.ui.IAHomeV2Page;

import app.performance.PerformanceTracker;
import app.performance.TraceSink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomePageThunk implements Function0 {
    public final int caseId;
    public final Object target;

    public HomePageThunk(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseId;
        Object obj = this.target;
        switch (i) {
            case 0:
                // target must be an IAHomeV2Page here, or the cast throws ClassCastException.
                return IAHomeV2Page.invokeHomeAction((IAHomeV2Page) obj);
            default:
                IntroToMoneyViewModel introToMoneyViewModel = (IntroToMoneyViewModel) obj;
                // Only a load that is still in progress and not yet initialized is marked as
                // failed. For example, isLoading true with isInitialized true does nothing.
                if (introToMoneyViewModel.isLoading && !introToMoneyViewModel.isInitialized) {
                    TraceSink traceSink = introToMoneyViewModel.getLoadingJob$central();
                    // If no loading job is recorded, nothing is completed.
                    if (traceSink != null) {
                        traceSink.complete(new PerformanceTracker.TrackingStatus.Error(null));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
