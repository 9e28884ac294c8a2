/*
 * Captures a shop result title, an action callback and the caller's changed bits, and on each
 * invoke with a Composer calls ShopContent.shopOnlineRow again with them, returning Unit.
 */
package app.search4;

import com.eldarix.shopping.network.api.models.ShopResultTitleDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ShopResultComposerF implements Function2 {

    /**
     * The same title model type ShopNavigationAction reads its action and tracker from when
     * clicked.
     */
    public final ShopResultTitleDataModel titleModel;
    public final Function1 onAction;
    public final int changed;

    public ShopResultComposerF(ShopResultTitleDataModel titleModel, Function1 onAction, int changed) {
        this.titleModel = titleModel;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Lowest bit ORed in before updateChangedFlags: 6 becomes 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ShopContent.shopOnlineRow(titleModel, onAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
