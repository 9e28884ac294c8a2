/*
 * Receiver whose emit casts each value to AccountSelectionStore and stores it in the model's
 * storeState. It returns Unit at once and never suspends.
 */
package app.flow;

import paging.AccountSelectionStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateCollector<T> implements Fw.i {
    public final BodyData<T> model;

    public StateCollector(BodyData<T> model) {
        this.model = model;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value of any other type fails here with ClassCastException.
        AccountSelectionStore state = (AccountSelectionStore)value;
        this.model.storeState.setValue(state);
        return Unit.INSTANCE;
    }
}
