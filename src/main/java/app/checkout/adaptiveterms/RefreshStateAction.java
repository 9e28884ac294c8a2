/*
 * Runs when the review page's confirm action fires. It derives two flags from the page state: an
 * autopay method is missing, and no payment method is selected. If the terms holder is enabled and
 * neither flag is set, it launches PageDelayLambda and sends the ProcessScreenshot event.
 * Otherwise it writes the flags into the ChatController, sets the terms holder's expanded value,
 * and launches PageDelayLambdaAlt. Both coroutines run in the captured CoroutineScope and share
 * the ScrollState and the AdaptiveTermsStateHolder.
 */
package app.checkout.adaptiveterms;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.foundation.ScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshStateAction implements Function0 {
    public final events.UiEventHandler repository;
    public final CoroutineScope holder;
    public final ScrollState state;
    /**
     * Despite its name, this field holds the page state. The ScrollState is in the field named
     * state, and the event handler is in repository.
     */
    public final app.renlevel.RenleVelAndPaymentPageState scrollState;
    public final ChatController stateHolder;
    public final AdaptiveTermsStateHolder validator;

    public RefreshStateAction(app.renlevel.RenleVelAndPaymentPageState renleVelAndPaymentPageState, AdaptiveTermsStateHolder adaptiveTermsStateHolder, CoroutineScope coroutineScopeHolder, events.UiEventHandler uiEventHandler, ChatController chatController, ScrollState scrollState) {
        this.scrollState = renleVelAndPaymentPageState;
        this.validator = adaptiveTermsStateHolder;
        this.holder = coroutineScopeHolder;
        this.repository = uiEventHandler;
        this.stateHolder = chatController;
        this.state = scrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        app.renlevel.RenleVelAndPaymentPageState state = this.scrollState;
        boolean installmentLoan = state.isInstallmentLoan();
        // The autopay flag is set only for installment loans whose autopay box is checked but
        // whose autopay method is null. For example, an installment loan with autopay checked and
        // no autopay method gives true, and the same loan with autopay unchecked gives false.
        boolean missing_autopay = installmentLoan && state.getSelectedAutopayPaymentMethod() == null && state.getAutoPayChecked();
        // Set when no payment method is selected, except for an installment loan whose
        // presentational data has no instrument. A non-installment page with no selection gives
        // true. An installment page with no selection and a null instrument gives false.
        boolean no_payment_method_selected = state.getSelectedPaymentMethod() == null && (!installmentLoan || state.getPresentationalData().paymentInfo.instrument != null);
        // Proceeds only when all three checks pass. Any failed check, including a disabled terms
        // holder with valid payment data, goes to the else branch.
        if (((Boolean) this.validator.enabled.getValue()).booleanValue() && !no_payment_method_selected && !missing_autopay) {
            // The event is sent right after the launch call returns, whether or not the launched
            // block has finished.
            BuildersKt.launch(this.holder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageDelayLambda(this.state, this.validator, null));
            this.repository.handle(com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent.ProcessScreenshot.instance);
        } else {
            AdaptiveTermsStateHolder adaptiveTermsStateHolder = this.validator;
            // expanded becomes the opposite of enabled. A disabled holder expands (true), and an
            // enabled holder that reached this branch because of a payment flag collapses (false).
            adaptiveTermsStateHolder.expanded.setValue(Boolean.valueOf(!((Boolean) adaptiveTermsStateHolder.enabled.getValue()).booleanValue()));
            ChatController chatController = this.stateHolder;
            // Both flags are written on every failed attempt, so a flag left over from an earlier
            // attempt is cleared when its condition no longer holds.
            chatController.autopayMissing.setValue(Boolean.valueOf(missing_autopay));
            chatController.noPaymentSelected.setValue(Boolean.valueOf(no_payment_method_selected));
            BuildersKt.launch(this.holder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageDelayLambdaAlt(this.state, this.validator, null));
        }
        return Unit.INSTANCE;
    }
}
