/*
 * Wraps one of five small UI actions behind a Kotlin Function0 so it can be passed on as a
 * callback. Each call to invoke runs only the branch for the fixed variant. It returns either Unit
 * or the value that branch computes.
 */
package addcard.ui;

import app.help.HelpScreen;
import app.help.HelpService;
import navigation3.NavigationHost;

import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListState;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The variant picks the target type: 0 PaymentSelectionLayout, 1 LazyListState, 2 Function0, 3
 * FullScreenTakeoverPresenter, otherwise ScrollState. Mismatches throw ClassCastException.
 */
public final class PaymentActionRunner implements Function0 {
    // Selects which of the bundled callbacks runs.
    public final int variant;
    public final Object target;

    public PaymentActionRunner(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    PaymentSelectionLayout layout = (PaymentSelectionLayout) this.target;
                    // The navigation host and the context both come from the layout. The help
                    // request is built from the layout's faqPathProvider, the SELECT_PAYMENT
                    // screen, two null arguments and 6, all passed unchanged to
                    // HelpServiceDefaults.withDefaults.
                    NavigationHost flowNavigation = layout.getFlowNavigation();
                    Context context = layout.getContext();
                    HelpScreen selectPayment = HelpScreen.SELECT_PAYMENT;
                    flowNavigation.navigateTo(context,
                            HelpService.HelpServiceDefaults.withDefaults(layout.faqPathProvider, selectPayment, null, null, 6));
                    return Unit.INSTANCE;
                }
            case 1:
                return ((LazyListState) this.target).h();
            case 2:
                {
                    ((Function0) this.target).invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ((FullScreenTakeoverPresenter) this.target).isBusyState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ScrollState state = (ScrollState) this.target;
                    // Returns a boxed Boolean that is true only when the scroll position equals
                    // the maximum. For example, a value of 840 with a max of 840 gives true, and
                    // 839 gives false.
                    return state.getValue() == state.getMaxValue();
                }
        }
    }
}
