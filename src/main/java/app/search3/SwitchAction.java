/*
 * Chooses one of three actions by mode when invoked, with target holding whatever that action
 * needs. Modes 0 and 1 both call a Function0, but only mode 0 accepts a null target. Any other
 * mode treats target as an OnboardingIntroPresenter and updates its view model's state.
 */
package app.search3;

import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter;
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 whose behaviour depends on mode: 0 invokes an optional callback,
 * 1 invokes a callback, any other value updates the onboarding intro view model.
 */
public final class SwitchAction implements Function0 {
    public final int mode;
    public final Object target;

    public SwitchAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Function0 callback = (Function0) this.target;
                if (callback != null) callback.invoke();
                return Unit.INSTANCE;
            // Here a null target throws NullPointerException, unlike case 0.
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                OnboardingIntroPresenter presenter = (OnboardingIntroPresenter) this.target;
                OnboardingIntroViewModel viewModel = presenter.getViewModel();
                // The state is replaced first with a copy built by copy$default, then the loading
                // and dialog flags are set in that order, each through a new getViewModel call.
                viewModel.setState(OnboardingIntroViewModel.OnboardingIntroState.copy$default(viewModel.getState(), false, false, false, null, null, 495));
                presenter.getViewModel().setViewLoading(false);
                presenter.getViewModel().setProtectAADialogVisible(true);
                return Unit.INSTANCE;
        }
    }
}
