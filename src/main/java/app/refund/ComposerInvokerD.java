/*
 * Captures the shared selection state, one RefundMatchItem, a Locale, a Context, the event handler
 * and the caller's changed bits, and replays them into
 * RefundLoanMatchSelectionKt.showRefundLoanMatch with the given Composer each time it is invoked.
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

public final class ComposerInvokerD implements Function2 {

    /**
     * The same MutableState object is handed to every call, so all re-renders of this item share
     * one selection holder with the caller.
     */
    public final MutableState selection;
    public final RefundMatchItem item;
    public final Locale locale;
    public final Context context;
    public final UiEventHandler eventHandler;
    public final int changed;

    public ComposerInvokerD(MutableState selection, RefundMatchItem item, Locale locale, Context context, UiEventHandler eventHandler, int changed) {
        this.selection = selection;
        this.item = item;
        this.locale = locale;
        this.context = context;
        this.eventHandler = eventHandler;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORs in the lowest bit before updateChangedFlags: a stored changed of 6 becomes 7, and 7
        // stays 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        RefundLoanMatchSelectionKt.showRefundLoanMatch(selection, item, locale, context, eventHandler, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
