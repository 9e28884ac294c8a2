/*
 * Captures a search query, a latitude and longitude, result items, a shop result title and an
 * action callback. On each invoke with a Composer it calls
 * app.ui.components.SearchScreenKt.SearchScreen again with them and returns Unit. The first invoke
 * argument must be a Composer or the cast throws ClassCastException.
 */
package app.search4;

import com.eldarix.shopping.network.api.models.ShopResultTitleDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.ui.text.input.TextFieldValue;

public final class ShopResultComposerD implements Function2 {

    public final TextFieldValue query;
    public final double latitude;
    public final double longitude;
    public final ImmutableList items;
    public final ShopResultTitleDataModel titleModel;
    public final Function1 onAction;

    public ShopResultComposerD(TextFieldValue query, double latitude, double longitude, ImmutableList items, ShopResultTitleDataModel titleModel, Function1 onAction, int changed) {
        this.query = query;
        this.latitude = latitude;
        this.longitude = longitude;
        this.items = items;
        this.titleModel = titleModel;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags are the constant 1 passed through updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Uses the fully qualified SearchScreenKt from app.ui.components, a different class from
        // the SearchScreenKtKt the other composers in this package call.
        app.ui.components.SearchScreenKt.SearchScreen(query, latitude, longitude, items, titleModel, onAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
