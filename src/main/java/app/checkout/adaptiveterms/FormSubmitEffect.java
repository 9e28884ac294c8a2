/*
 * Captures the page state, a CopySpanFactory, an event handler, a ChatController, an
 * AdaptiveTermsStateHolder and a ScrollState. On invoke it passes them, with the Composer and
 * fixed flags, to PaymentReviewScreenKt.ConfirmButton. The six references are fixed at
 * construction, so each invoke renders the button from the same objects and reads whatever state
 * they hold at that moment.
 */
package app.checkout.adaptiveterms;

import androidx.compose.foundation.ScrollState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FormSubmitEffect implements Function2 {
    /**
     * Field names do not follow their types. $stateHolder holds the ChatController, $validator the
     * AdaptiveTermsStateHolder, $state the CopySpanFactory, $transform the ScrollState and
     * $callback the event handler, so read them by type when changing the call below.
     */
    public final ChatController $stateHolder;
    public final AdaptiveTermsStateHolder $validator;
    public final events.UiEventHandler $callback;
    public final app.copy.render.CopySpanFactory $state;
    public final ScrollState $transform;
    public final app.renlevel.RenleVelAndPaymentPageState $uiState;

    /**
     * Parameters arrive in the same order that ConfirmButton takes them, and invoke passes them in
     * that order. A new capture must therefore be added at both places in the same position.
     */
    public FormSubmitEffect(app.renlevel.RenleVelAndPaymentPageState renleVelAndPaymentPageState, app.copy.render.CopySpanFactory copySpanFactory, events.UiEventHandler uiEventHandler, ChatController chatController, AdaptiveTermsStateHolder adaptiveTermsStateHolder, ScrollState scrollState, int changed) {
        this.$uiState = renleVelAndPaymentPageState;
        this.$state = copySpanFactory;
        this.$callback = uiEventHandler;
        this.$stateHolder = chatController;
        this.$validator = adaptiveTermsStateHolder;
        this.$transform = scrollState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The same flags value, the changed-flags helper (28161), is used on every call; the second argument does not
        // affect it.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(28161);
        // ConfirmButton takes the ChatController before the AdaptiveTermsStateHolder.
        // PaymentReviewContent, called from LoadDataEffect, takes them the other way round.
        PaymentReviewScreenKt.ConfirmButton(this.$uiState, this.$state, this.$callback, this.$stateHolder, this.$validator, this.$transform, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
