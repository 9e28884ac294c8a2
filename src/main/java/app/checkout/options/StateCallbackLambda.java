package app.checkout.options;

import app.checkout.adaptiveterms.AutopayToggleState;
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter;
import events.UiEventHandler;
import geometry.DensityUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import text.TextLayout;

/**
 * Variant 0 expects target to be a MutableState holding a TextLayout and callback to be a
 * Function1. Any other variant expects an AutopayToggleState and a UiEventHandler. A mismatched
 * type throws on cast.
 */
public final class StateCallbackLambda implements Function1 {
    public final int variant;
    public final Object target;
    public final Object callback;

    public StateCallbackLambda(int variant, Object target, Object callback) {
        this.variant = variant;
        this.target = target;
        this.callback = callback;
    }

    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                // Maps the tap position to a text offset once a layout is available.
                DensityUtils densityUtils = (DensityUtils) arg;
                TextLayout layoutResult = (TextLayout) ((MutableState) this.target).getValue();
                if (layoutResult != null) {
                    Function1<? super Integer, Unit> function = (Function1) this.callback;
                    function.invoke(layoutResult.layout.offsetAt(densityUtils.packedValue));
                }
                return Unit.INSTANCE;
            default:
                Boolean isChecked = (Boolean) arg;
                AutopayToggleState toggleState = (AutopayToggleState) this.target;
                // The state is updated before the event is sent, so it already holds the new value
                // when the event is handled.
                toggleState.checked.setValue(isChecked);
                ((UiEventHandler) this.callback).handle(new ReviewAndPaymentPresenter.ReviewAndPaymentEvent.AutoPayCheckChanged(isChecked.booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
