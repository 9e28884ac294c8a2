/*
 * Captures a view model, text, a Locale, a selected flag, a list index, two callbacks and the
 * caller's changed bits. On each invoke with a Composer it calls SearchScreenKtKt.PlaceItem again
 * with them, in constructor order, and returns Unit.
 */
package app.search4;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import locationsearch.LocationBottomSheetViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ShopComposerM implements Function2 {

    public final LocationBottomSheetViewModel viewModel;
    public final String text;
    public final Locale locale;
    public final boolean selected;
    public final int index;
    /**
     * One of two separate callbacks passed to PlaceItem: this one takes an argument, while onClick
     * takes none.
     */
    public final Function1 onAction;
    public final Function0 onClick;
    public final int changed;

    public ShopComposerM(LocationBottomSheetViewModel viewModel, String text, Locale locale, boolean selected, int index, Function1 onAction, Function0 onClick, int changed) {
        this.viewModel = viewModel;
        this.text = text;
        this.locale = locale;
        this.selected = selected;
        this.index = index;
        this.onAction = onAction;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the stored changed value before updateChangedFlags; a stored 0
        // becomes 1 and 3 stays 3.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SearchScreenKtKt.PlaceItem(viewModel, text, locale, selected, index, onAction, onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
