package app.callbacks4;

import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletOnboardingController;
import com.eldarix.superapp.implementation.ui.mileza.MileZaEduPage;
import com.eldarix.superapp.implementation.ui.mileza.MileZaEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MileZaThunk implements Function0 {

    public final int __kind;
    public final Object __target;

    public MileZaThunk(Object target, int kind) {
        this.__kind = kind;
        this.__target = target;
    }
    @Override
    public Object invoke() {
    // Kind 0 sets the controller's loadingState to false. Kind 1 sends CloseEvent to the page's
    // handler. Any other kind runs the target as a Function0 and drops its result. All kinds
    // return Unit.
    switch (__kind) {
            case 0: {
                Boolean __value_00 = false;
                ((DigitalWalletOnboardingController) __target).getLoadingState().setValue(__value_00);
                return Unit.INSTANCE;
            }
            case 1: {
                MileZaEduPage __self = (MileZaEduPage) __target;
                __self.getUiEventHandler().dispatch(MileZaEvent.CloseEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ((Function0) __target).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
