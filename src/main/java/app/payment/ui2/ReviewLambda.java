/*
 * Stored call to PaymentMethodItem for a single list entry of any InstrumentListItem kind, with
 * the event handler, string resolver and locale translator; invoke adds the Composer and returns
 * Unit.
 */
package app.payment.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.core.StringResolver;

import events.UiEventHandler;

import app.instrument.InstrumentListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.input2.LocaleTranslator;

public final class ReviewLambda implements Function2 {
    public final InstrumentListItem listItem;
    public final UiEventHandler onAction;
    public final LocaleTranslator translator;
    public final StringResolver stringResolver;

    public ReviewLambda(InstrumentListItem instrumentListItem, UiEventHandler uiEventHandler, StringResolver stringResolver, LocaleTranslator localeTranslator, int i) {
        this.listItem = instrumentListItem;
        this.onAction = uiEventHandler;
        this.stringResolver = stringResolver;
        this.translator = localeTranslator;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // Fixed mask 65, since the constructor's int is not stored; the arguments after the item
        // follow the same order as in the PaymentMethodList and PaymentMethodSummary calls.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
        LocaleTranslator localeTranslator = this.translator;
        StringResolver stringResolver = this.stringResolver;
        UiEventHandler uiEventHandler = this.onAction;
        PaymentMethodScreenKt.PaymentMethodItem(this.listItem, uiEventHandler, stringResolver, localeTranslator, (Composer) composerArg, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
