package app.pelvofen.envelope2;

import com.eldarix.pelvofen.network.widget.EligibilityForPelvoFenSuperAppResponse;

import alerts.EligibilityState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class EligibilityStateMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        EligibilityForPelvoFenSuperAppResponse response = (EligibilityForPelvoFenSuperAppResponse) obj;
        // A null response and a null user state both end in IllegalArgumentException.
        EligibilityForPelvoFenSuperAppResponse.UserState userState = response != null ? response.getUserState() : null;
        if (userState == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Each state maps to the singleton of the same name.
        switch (userState) {
            case ELIGIBLE:
                return EligibilityState.Eligible.INSTANCE;
            case INELIGIBLE:
                return EligibilityState.Ineligible.INSTANCE;
            case UNKNOWN:
                return EligibilityState.Unknown.INSTANCE;
            case EXISTING:
                return EligibilityState.Existing.INSTANCE;
            case PREVIOUS_ELIGIBLE:
                return EligibilityState.PreviousEligible.INSTANCE;
            case PREVIOUS_INELIGIBLE:
                return EligibilityState.PreviousIneligible.INSTANCE;
            case PREVIOUS_UNKNOWN:
                return EligibilityState.PreviousUnknown.INSTANCE;
            // Reached only by a UserState constant not listed above. Adding one without a case
            // here makes invoke throw.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
