/*
 * Zero-argument callback chosen by kind: kind 0 puts the intro presenter's view model into
 * loading, and any other kind runs the target as a Function0 and drops its result. Both paths
 * return Unit.
 */
package app.callbacks4;

import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissThunk implements Function0 {

    public final int __kind;
    public final Object __target;

    public DismissThunk(Object target, int kind) {
        this.__kind = kind;
        this.__target = target;
    }
    @Override
    public Object invoke() {
    switch (__kind) {
            case 0: {
                // Kind 0 needs an OnboardingIntroPresenter target, or this cast throws
                // ClassCastException.
                OnboardingIntroPresenter __t = (OnboardingIntroPresenter) __target;
                __t.getViewModel().setViewLoading(true);
                return Unit.INSTANCE;
            }
            default: {
                Function0 __t = (Function0) __target;
                __t.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
