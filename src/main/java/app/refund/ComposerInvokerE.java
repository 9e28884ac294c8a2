/*
 * Captures one RefundLoanMatch, a Locale, a Context, the event handler, the shared selection state
 * and the caller's changed bits. Each invoke with a Composer calls
 * RefundLoanMatchSelectionKt.showLoanMatchDetails again with them, in constructor order, and
 * returns Unit.
 */
package app.refund;

import android.content.Context;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import refund.RefundMatchItem;

import events.UiEventHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;

public final class ComposerInvokerE implements Function2 {

    public final RefundMatchItem.RefundLoanMatch loanMatch;
    public final Locale locale;
    public final Context context;
    public final UiEventHandler eventHandler;
    /**
     * The same MutableState object reaches every call, so repeated renders of these details share
     * one selection holder with the caller.
     */
    public final MutableState selection;
    public final int changed;

    public ComposerInvokerE(RefundMatchItem.RefundLoanMatch loanMatch, Locale locale, Context context, UiEventHandler eventHandler, MutableState selection, int changed) {
        this.loanMatch = loanMatch;
        this.locale = locale;
        this.context = context;
        this.eventHandler = eventHandler;
        this.selection = selection;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the stored changed value before updateChangedFlags; for example 4
        // becomes 5, while 5 is unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        RefundLoanMatchSelectionKt.showLoanMatchDetails(loanMatch, locale, context, eventHandler, selection, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
