/*
 * Turns an eligibility response into the onboarding step to show, choosing one step object for
 * each user state. A missing response or a missing state is rejected with an exception, not mapped
 * to a default step.
 */
package app.pelvofen.envelope2;

import com.eldarix.pelvofen.network.widget.EligibilityForPelvoFenSuperAppResponse;

import alerts.OnboardingStep;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class EligibilityStateMapper implements Function1<EligibilityForPelvoFenSuperAppResponse, OnboardingStep> {
    @Override
    public final OnboardingStep invoke(EligibilityForPelvoFenSuperAppResponse response) {
        // A null response and a response with a null user state take the same path and throw
        // IllegalArgumentException.
        EligibilityForPelvoFenSuperAppResponse.UserState userState = response != null ? response.getUserState() : null;
        if (userState == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Each eligibility state has its own step: eligible is WelcomeStep (the one step the
        // updater counts as eligible), an existing card user ReviewStep, ineligible FinishStep.
        switch (userState) {
            case ELIGIBLE:
                return OnboardingStep.WelcomeStep.INSTANCE;
            case INELIGIBLE:
                return OnboardingStep.FinishStep.INSTANCE;
            // UNKNOWN leads to ConfirmStep. The three PREVIOUS_ states go to IntroStep,
            // DetailsStep and SummaryStep, so none of them shares a step with its current-state
            // counterpart.
            case UNKNOWN:
                return OnboardingStep.ConfirmStep.INSTANCE;
            case EXISTING:
                return OnboardingStep.ReviewStep.INSTANCE;
            case PREVIOUS_ELIGIBLE:
                return OnboardingStep.IntroStep.INSTANCE;
            case PREVIOUS_INELIGIBLE:
                return OnboardingStep.DetailsStep.INSTANCE;
            case PREVIOUS_UNKNOWN:
                return OnboardingStep.SummaryStep.INSTANCE;
            // Only reached by a UserState constant that none of the seven cases covers.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
