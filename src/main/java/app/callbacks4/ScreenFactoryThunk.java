/*
 * Kind 0 returns a new OnboardingIntroViewModel on every invoke; any other kind does nothing and
 * returns Unit, so the result's type depends on kind.
 */
package app.callbacks4;

import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenFactoryThunk implements Function0 {

    public final int __kind;

    public ScreenFactoryThunk(int kind) {
        this.__kind = kind;
    }
    @Override
    public Object invoke() {
    switch (__kind) {
            case 0: {
                OnboardingIntroViewModel __r = new OnboardingIntroViewModel();
                return __r;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
