/*
 * Captures a selection holder, a string value, an event handler and the caller's changed bits, and
 * on each invoke with a Composer calls RefundLoanMatchSelectionKt.showRadioButton again with them.
 * StateUpdateAction takes the same selection, value and handler triple.
 */
package app.refund;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;

public final class ComposerInvokerH implements Function2 {

    public final MutableState selection;
    public final String value;
    public final UiEventHandler eventHandler;
    public final int changed;

    public ComposerInvokerH(MutableState selection, String value, UiEventHandler eventHandler, int changed) {
        this.selection = selection;
        this.value = value;
        this.eventHandler = eventHandler;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Stored changed has its lowest bit set before updateChangedFlags, e.g. 8 becomes 9.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        RefundLoanMatchSelectionKt.showRadioButton(selection, value, eventHandler, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
