package app.compose.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import z0.r0_2;

import app.promotions.PaymentOptionSelector;

public final class ItemLabelSelectionHandler implements Function1 {
    public final Function1 onSelected;
    public final PaymentOptionSelector itemSource;
    public final r0_2 selectedState;

    public ItemLabelSelectionHandler(Function1 onSelected, PaymentOptionSelector itemSource, r0_2 selectedState) {
        this.onSelected = onSelected;
        this.itemSource = itemSource;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = (Integer) obj;
        String str = this.itemSource.get(intValue).ari;
        // Passes the item's ari string, not the item. selectedState becomes TRUE only after the
        // callback returns without throwing.
        this.onSelected.invoke(str);
        this.selectedState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
