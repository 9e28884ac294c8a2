/*
 * Stored call to PaymentMethodList: the constructor keeps the select page state, event handler,
 * string resolver and locale translator, and invoke passes them on with the Composer from its
 * first argument.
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

public final class DetailLambda implements Function2 {
    public final UiEventHandler onAction;
    public final SelectPaymentMethodPageState selectPageState;
    public final LocaleTranslator translator;
    public final StringResolver stringResolver;

    public DetailLambda(SelectPaymentMethodPageState selectPaymentMethodPageState, UiEventHandler uiEventHandler, StringResolver stringResolver, LocaleTranslator localeTranslator, int i) {
        this.selectPageState = selectPaymentMethodPageState;
        this.onAction = uiEventHandler;
        this.stringResolver = stringResolver;
        this.translator = localeTranslator;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The constructor's int is not stored, so the mask is always 65; the second argument must
        // still be a Number, or the cast throws ClassCastException before the list is rendered.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
        LocaleTranslator localeTranslator = this.translator;
        StringResolver stringResolver = this.stringResolver;
        UiEventHandler uiEventHandler = this.onAction;
        PaymentMethodScreenKt.PaymentMethodList(this.selectPageState, uiEventHandler, stringResolver, localeTranslator, (Composer) composerArg, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
