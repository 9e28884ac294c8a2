/*
 * Maps a selected index to its promotion item through the PaymentOptionSelector, hands that item
 * to onSelected, and then sets selectedState to true.
 */
package app.compose.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import app.promotions.PaymentOptionSelector;
import promotions.PromotionsResponse.PromotionImageDataModel;

public final class IndexedSelectionHandler implements Function1 {
    public final Function1 onSelected;
    public final PaymentOptionSelector itemSource;
    public final MutableState selectedState;

    public IndexedSelectionHandler(Function1 onSelected, PaymentOptionSelector itemSource, MutableState selectedState) {
        this.onSelected = onSelected;
        this.itemSource = itemSource;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object indexArg) {
        // indexArg must be a non-null Integer or the unboxing throws; range checking is left to
        // itemSource.get.
        int index = (Integer) indexArg;
        PromotionImageDataModel item = this.itemSource.get(index);
        this.onSelected.invoke(item);
        // Runs after the callback, and this handler only ever writes true.
        this.selectedState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
