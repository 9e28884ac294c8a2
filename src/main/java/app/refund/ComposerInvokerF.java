/*
 * Captures one TransferOption, the event handler, the shared selection state and the caller's
 * changed bits, and on each invoke with a Composer calls
 * RefundLoanMatchSelectionKt.showTransactionOption again with them.
 */
package app.refund;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import refund.RefundMatchItem;

import events.UiEventHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;

public final class ComposerInvokerF implements Function2 {

    public final RefundMatchItem.TransferOption option;
    public final UiEventHandler eventHandler;
    /**
     * Passed by reference, so every render of this option works on the same selection holder as
     * the caller.
     */
    public final MutableState selection;
    public final int changed;

    public ComposerInvokerF(RefundMatchItem.TransferOption option, UiEventHandler eventHandler, MutableState selection, int changed) {
        this.option = option;
        this.eventHandler = eventHandler;
        this.selection = selection;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is ORed in first: a stored changed of 2 becomes 3 before
        // updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        RefundLoanMatchSelectionKt.showTransactionOption(option, eventHandler, selection, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
