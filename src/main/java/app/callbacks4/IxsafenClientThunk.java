package app.callbacks4;

import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter;
import com.ixsafen.android.sdk.capture.IxsafenFactory;

import app.ixsafen.flow.IxsafenSdkLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IxsafenClientThunk implements Function0 {

    public final int __kind;
    public final Object __target;

    public IxsafenClientThunk(Object target, int kind) {
        this.__kind = kind;
        this.__target = target;
    }
    @Override
    public Object invoke() {
    // Kind 0 opens purchasing-power education. Kind 1 runs the target Function0. Any other kind
    // makes a new IxsafenFactory from the launcher's activity on every call and returns its client.
    switch (__kind) {
            case 0: {
                OnboardingIntroPresenter __t = (OnboardingIntroPresenter) __target;
                __t.goToMileZaEdu();
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 __t = (Function0) __target;
                __t.invoke();
                return Unit.INSTANCE;
            }
            default: {
                IxsafenFactory __factory = IxsafenFactory.Companion.create(((IxsafenSdkLauncher) __target).getActivity());
                return __factory.getClient();
            }
        }
    }
}
