/*
 * Callback that rebuilds the intro view model's state with one field cleared and then turns
 * loading off, returning Unit.
 */
package app.callbacks4;

import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter;
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateThunk implements Function0 {

    public final OnboardingIntroPresenter host;

    public ResetStateThunk(OnboardingIntroPresenter host) {
        this.host = host;
    }
    @Override
    public Object invoke() {
        OnboardingIntroPresenter __host0 = host;
        OnboardingIntroViewModel __r0 = __host0.getViewModel();
        OnboardingIntroViewModel.OnboardingIntroState __value_00 = __r0.getState();
        // copy rebuilds the state from the current one. Every getter's value is passed back
        // unchanged except the fifth argument, which becomes false. The argument order must follow
        // the state's copy signature, or values land in the wrong fields.
        OnboardingIntroViewModel.OnboardingIntroState __new_value_00 = __value_00.copy(__value_00.isViewLoading(), __value_00.getCardAnimationPlaying(), __value_00.getProtectAADialogVisible(), __value_00.getInstallmentInfo(), false, __value_00.getAffirmMoneyFlow(), __value_00.getShowValuePropSection(), __value_00.getCardXOffIncentive(), __value_00.getMileZaPillState());
        // The state holds its values as given, so the new value must be stored with setState to
        // take effect.
        __r0.setState(__new_value_00);
        // Loading is cleared only after the new state is stored, and the view model is fetched
        // again through the presenter.
        __host0.getViewModel().setViewLoading(false);
        return Unit.INSTANCE;
    }
}
