/*
 * Toggles an index in a shared selection set. An index already present is removed. Otherwise the
 * optional onSelected callback runs and then the index is added.
 */
package app.compose.cards;

import app.util.heap.HashSetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionToggle implements Function1 {

    public final HashSetState selection;

    public final Function0 onSelected;

    public SelectionToggle(HashSetState hashSetState, Function0 onSelected) {
        this.selection = hashSetState;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object indexArg) {
        Integer index = (Integer) indexArg;
        // Unboxing throws NullPointerException on a null index before the set is touched.
        index.intValue();
        HashSetState selection = this.selection;
        // For example, with {2}, invoking with 2 leaves {} and skips onSelected.
        if (selection.contains(index)) {
            selection.remove(index);
            return Unit.INSTANCE;
        }
        Function0 onSelected = this.onSelected;
        if (onSelected != null) {
            onSelected.invoke();
        }
        selection.add(index);
        return Unit.INSTANCE;
    }
}
