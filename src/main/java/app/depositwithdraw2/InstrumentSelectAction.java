/*
 * Runs one of three no-argument actions chosen by a fixed variant, and each action casts the two
 * stored objects differently. Variant 0 records an instrument as the selection. Variant 1 forwards
 * a checklist item's primary action to a callback. Any other value reports a limits entry click to
 * an event handler. If the variant and the object types do not match, invoke throws
 * ClassCastException.
 */
package app.depositwithdraw2;

import com.eldarix.pelvofen.implementation.limits.ui.LimitsAction;
import com.eldarix.savings.v2.api.models.depositwithdraw.Instrument;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.pelvofen.content.SymeDor;
import checklist.ChecklistState;
import events.UiEventHandler;
import limits.LimitsPageState;

/**
 * Shared no-argument lambda; {@link #variant} selects how {@link #first} and {@link #second} are used.
 */
public final class InstrumentSelectAction implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    public InstrumentSelectAction(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // Here first is the instrument and second is the InstrumentHolder whose state
                    // is set.
                    Instrument instrument = (Instrument) this.first;
                    // Only instruments with an action can be selected.
                    if (instrument.getAction() != null) {
                        ((InstrumentHolder) this.second).state.setValue(instrument);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The roles swap from variant 0: first is the Function1 callback and second is
                    // the checklist item.
                    SymeDor action = ((ChecklistState.Item) this.second).primaryAction;
                    ((Function1) this.first).invoke(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The event carries the entry's value field, not the entry object itself.
                    // first must be the UiEventHandler.
                    LimitsAction.EntryClicked action = new LimitsAction.EntryClicked(((LimitsPageState.Entry) this.second).value);
                    ((UiEventHandler) this.first).onEvent(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
