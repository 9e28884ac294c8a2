/*
 * Captures a list of matches, a Locale, a Context and a UiEventHandler, and each time it is
 * invoked with a Composer calls RefundLoanMatchSelectionKt.showRefundLoanMatches again with them.
 * The first invoke argument must be a Composer, or the cast throws ClassCastException; the result
 * is always Unit.
 */
package app.refund;

import android.content.Context;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.collections.immutable.ImmutableList;

public final class ComposerInvokerC implements Function2 {

    public final ImmutableList matches;
    public final Locale locale;
    public final Context context;
    public final UiEventHandler eventHandler;

    public ComposerInvokerC(ImmutableList matches, Locale locale, Context context, UiEventHandler eventHandler, int changed) {
        this.matches = matches;
        this.locale = locale;
        this.context = context;
        this.eventHandler = eventHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags for the call are the constant 4097 passed through updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(4097);
        RefundLoanMatchSelectionKt.showRefundLoanMatches(matches, locale, context, eventHandler, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
