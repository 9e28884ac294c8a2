/*
 * Works like IndexedSelectionHandler but passes the selected item's getAri() string, not the item
 * itself, to onSelected, and then sets selectedState to true.
 */
package app.compose.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import app.promotions.PaymentOptionSelector;

public final class ItemLabelSelectionHandler implements Function1 {
    public final Function1 onSelected;
    public final PaymentOptionSelector itemSource;
    public final MutableState selectedState;

    public ItemLabelSelectionHandler(Function1 onSelected, PaymentOptionSelector itemSource, MutableState selectedState) {
        this.onSelected = onSelected;
        this.itemSource = itemSource;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object indexArg) {
        int index = (Integer) indexArg;
        // If itemSource.get returns null, this throws before onSelected or the state update runs.
        String ari = this.itemSource.get(index).getAri();
        this.onSelected.invoke(ari);
        this.selectedState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
