/*
 * Captures the page state, an event handler, an AdaptiveTermsStateHolder, a ChatController, a
 * StringResolver and a LocaleTranslator. On invoke it passes all six, with the Composer and fixed
 * flags, to PaymentReviewScreenKt.PaymentReviewContent. The references never change after
 * construction, so repeated invokes render from the same holders and pick up only the changes
 * inside them.
 */
package app.checkout.adaptiveterms;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LoadDataEffect implements Function2 {
    public final events.UiEventHandler $callback;
    /**
     * Field names do not follow their types. $configuration holds the LocaleTranslator,
     * $spanFactory the StringResolver, $stateHolder the ChatController and $validator the
     * AdaptiveTermsStateHolder.
     */
    public final app.input2.LocaleTranslator $configuration;
    public final app.core.StringResolver $spanFactory;
    public final ChatController $stateHolder;
    public final app.renlevel.RenleVelAndPaymentPageState $uiState;
    public final AdaptiveTermsStateHolder $validator;

    public LoadDataEffect(app.renlevel.RenleVelAndPaymentPageState renleVelAndPaymentPageState, events.UiEventHandler uiEventHandler, AdaptiveTermsStateHolder adaptiveTermsStateHolder, ChatController chatController, app.core.StringResolver stringResolver, app.input2.LocaleTranslator localeTranslator, int changed) {
        this.$uiState = renleVelAndPaymentPageState;
        this.$callback = uiEventHandler;
        this.$validator = adaptiveTermsStateHolder;
        this.$stateHolder = chatController;
        this.$spanFactory = stringResolver;
        this.$configuration = localeTranslator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Fixed flags value RecomposeScopeImplKt.updateChangedFlags(3521), the same on every call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3521);
        // PaymentReviewContent takes the AdaptiveTermsStateHolder before the ChatController, which
        // is the reverse of ConfirmButton in FormSubmitEffect. The constructor follows this call's
        // order.
        PaymentReviewScreenKt.PaymentReviewContent(this.$uiState, this.$callback, this.$validator, this.$stateHolder, this.$spanFactory, this.$configuration, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
