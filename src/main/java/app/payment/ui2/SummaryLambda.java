/*
 * Stored call to PaymentMethodSummary: it holds the select page state, event handler, string
 * resolver and locale translator, and invoke renders the summary on the Composer it is given.
 */
package app.payment.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.core.StringResolver;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.input2.LocaleTranslator;

import app.paymentpage.state.SelectPaymentMethodPageState;

public final class SummaryLambda implements Function2 {
    public final UiEventHandler onAction;
    public final SelectPaymentMethodPageState selectPageState;
    public final LocaleTranslator translator;
    public final StringResolver stringResolver;

    public SummaryLambda(SelectPaymentMethodPageState selectPaymentMethodPageState, UiEventHandler uiEventHandler, StringResolver stringResolver, LocaleTranslator localeTranslator, int i) {
        this.selectPageState = selectPaymentMethodPageState;
        this.onAction = uiEventHandler;
        this.stringResolver = stringResolver;
        this.translator = localeTranslator;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The constructor's int is not stored, so the mask is always 65; the second invoke
        // argument must still be a Number or the cast throws ClassCastException.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
        LocaleTranslator localeTranslator = this.translator;
        StringResolver stringResolver = this.stringResolver;
        UiEventHandler uiEventHandler = this.onAction;
        PaymentMethodScreenKt.PaymentMethodSummary(this.selectPageState, uiEventHandler, stringResolver, localeTranslator, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
