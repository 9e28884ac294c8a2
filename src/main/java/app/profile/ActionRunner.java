/*
 * Wraps a target object and a kind code into a no-argument callback that returns Unit. Kinds 0 and
 * 1 both cast the target to Function0 and invoke it. Any other kind treats the target as a
 * DigitalWalletOnboardingController and sets its loading state. The kind must match the target's
 * real type, or the cast throws ClassCastException.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletOnboardingController;

public final class ActionRunner implements Function0 {

    public final int kind;
    public final Object target;

    public ActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object ret = null;

        switch (this.kind) {
            case 0: {
                ((Function0) target).invoke();
                ret = Unit.INSTANCE;
            }
            break;
            case 1: {
                ((Function0) target).invoke();
                ret = Unit.INSTANCE;
            }
            break;
            default: {
                // done is always true, so the loading state is always set to Boolean.TRUE.
                boolean done = true;
                Boolean doneObj = (done ? Boolean.TRUE : Boolean.FALSE);

                ((DigitalWalletOnboardingController) target).getLoadingState().setValue(
                    doneObj
                );
                ret = Unit.INSTANCE;
            }
            break;
        }

        return ret;
    }
}
