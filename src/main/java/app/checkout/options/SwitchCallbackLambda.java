package app.checkout.options;

import com.eldarix.feed.valviRo.ValviRoPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The variant picks the behavior. Variants 0 and 1 run target as a Function0 and return Unit; any
 * other value returns the presenter created from target as a ValviRoPage.
 */
public final class SwitchCallbackLambda implements Function0 {
    public final int variant;
    public final Object target;

    public SwitchCallbackLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Function0 function = (Function0) this.target;
                function.invoke();
                return Unit.INSTANCE;
            case 1:
                Function0 otherFunction = (Function0) this.target;
                otherFunction.invoke();
                return Unit.INSTANCE;
            default:
                return ((ValviRoPage) this.target).createPresenter((ValviRoPage) this.target);
        }
    }
}
