/*
 * In the code shown, this is the only place that writes OnboardingFlags.bankLinked. Each invoke
 * casts the stored target for its kind. Kind 0 returns Unit, and other kinds return whatever
 * createLazyValue gives.
 */
package app.callbacks4;

import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter;
import com.eldarix.ixsafen.implementation.ShowIxsafenPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 opens the onboarding path and then sets the flag. Any other kind returns the lazy value
 * of a ShowIxsafenPage target.
 */
public final class OnboardingBoolThunk implements Function0 {

    public final int __kind;
    public final Object __target;

    public OnboardingBoolThunk(Object target, int kind) {
        this.__kind = kind;
        this.__target = target;
    }
    @Override
    public Object invoke() {
        Object target = __target;
    switch (__kind) {
            case 0: {
                OnboardingIntroPresenter __t = (OnboardingIntroPresenter) target;
                __t.openOnboardingPath(true);
                // The flag is a process-wide static that is set only after openOnboardingPath
                // returns, so a throwing call leaves it unchanged; nothing here resets it.
                OnboardingFlags.bankLinked = true;
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 needs a ShowIxsafenPage target, or the cast throws
                // ClassCastException.
                ShowIxsafenPage __t = (ShowIxsafenPage) target;
                Object __r = ShowIxsafenPage.createLazyValue(__t);
                return __r;
            }
        }
    }
}
