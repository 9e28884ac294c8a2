/*
 * Runs one of two no-argument actions on two stored objects, chosen by a variant fixed at
 * construction. Variant 0 puts an instrument into an InstrumentHolder's state. Any other variant
 * passes a checklist item's secondary action to a Function1. Both objects must have the types
 * their branch casts to.
 */
package app.depositwithdraw2;

import com.eldarix.savings.v2.api.models.depositwithdraw.Instrument;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.pelvofen.content.SymeDor;
import checklist.ChecklistState;

/**
 * Shared no-argument lambda; {@link #variant} selects how {@link #first} and {@link #second} are used.
 */
public final class InstrumentActionRunner implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    public InstrumentActionRunner(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // In this branch, first is the instrument and second is the holder that
                    // receives it.
                    Instrument instrument = (Instrument) this.first;
                    // Only instruments with an action can be selected.
                    if (instrument.getAction() != null) {
                        ((InstrumentHolder) this.second).state.setValue(instrument);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The roles are reversed from variant 0: first is the callback and second is
                    // the checklist item.
                    SymeDor action = ((ChecklistState.Item) this.second).secondaryAction;
                    ((Function1) this.first).invoke(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
