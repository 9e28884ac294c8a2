/*
 * Captured values sit in final fields and are copied into locals on every invoke, so each
 * recomposition replays the same arguments. Only the Composer comes from the caller.
 */
package app.checkout.adaptiveterms;

import app.renlevel.RenleVelAndPaymentPageState;
import app.copy.render.CopySpanFactory;
import app.core.StringResolver;
import app.input2.LocaleTranslator;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Calls RenleVelConfirmation with the captured state, handler, copy helpers, weight and
 * index.
 */
public final class ConfigContentLambda implements Function2 {
    public final RenleVelAndPaymentPageState details;
    public final UiEventHandler onAction;
    public final CopySpanFactory resolver;
    public final StringResolver copyResolver;
    public final LocaleTranslator translator;
    /**
     * Passed through as is; no range is checked here.
     */
    public final float weight;
    public final int index;

    /**
     * Parameter names differ from the fields they fill: translator2 goes to copyResolver and model
     * goes to translator, so match arguments by position when editing.
     */
    public ConfigContentLambda(RenleVelAndPaymentPageState details2, UiEventHandler handler, CopySpanFactory resolver2, StringResolver translator2, LocaleTranslator model, float weight, int index, int changed) {
        this.details = details2;
        this.onAction = handler;
        this.resolver = resolver2;
        this.copyResolver = translator2;
        this.translator = model;
        this.weight = weight;
        this.index = index;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changedFlags) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedFlags).intValue();
        app.renlevel.RenleVelAndPaymentPageState details = this.details;
        UiEventHandler handler = this.onAction;
        app.copy.render.CopySpanFactory resolver2 = this.resolver;
        app.core.StringResolver copyResolver = this.copyResolver;
        app.input2.LocaleTranslator translator = this.translator;
        float weight = this.weight;
        int index = this.index;
        // The flags come from the fixed constant 65, not from any captured value, so every replay
        // passes the same normalized mask.
        int flags = RecomposeScopeImplKt.updateChangedFlags(65);
        app.checkout.adaptiveterms.PaymentReviewScreenKt.RenleVelConfirmation(details, handler, resolver2, copyResolver, translator, weight, index, it, flags);
        return Unit.INSTANCE;
    }
}
