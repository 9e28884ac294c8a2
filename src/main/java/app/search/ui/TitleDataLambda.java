/*
 * A Compose restart lambda that replays SearchComponentsKt.SuggestionRow with the captured
 * companion modifier, the title data model, an Integer, two Function1 values and both masks.
 */
package app.search.ui;

import com.eldarix.shopping.network.api.models.ShopResultTitleDataModel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TitleDataLambda implements Function2 {
    public final Modifier.Companion companion;
    public final ShopResultTitleDataModel $onTitleClick;
    public final Integer $onClick;
    public final Function1 $titleData;
    public final Function1 $badgeCount;
    public final int $$changed;
    public final int $$default;

    /**
     * The mapping is by position, not by name: titleData goes to $onTitleClick, badgeCount goes to
     * $titleData and onTitleClick goes to $badgeCount. invoke forwards the values in that stored
     * order, so SuggestionRow receives the constructor's badgeCount fourth and onTitleClick fifth.
     */
    public TitleDataLambda(Modifier.Companion companion, ShopResultTitleDataModel titleData, Integer onClick, Function1 badgeCount, Function1 onTitleClick, int changed, int defaults) {
        this.companion = companion;
        this.$onTitleClick = titleData;
        this.$onClick = onClick;
        this.$titleData = badgeCount;
        this.$badgeCount = onTitleClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int forceFlag = 1;
        // forceFlag 1 is ORed in; with $$changed = 8, the mask is 9 before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | forceFlag);
        ShopResultTitleDataModel onTitleClick = this.$onTitleClick;
        Function1 badgeCount = this.$badgeCount;
        int $default = this.$$default;
        // The two trailing ints are the rebuilt mask and the untouched $$default, which must stay
        // in that order.
        SearchComponentsKt.SuggestionRow(this.companion, onTitleClick, $onClick, $titleData, badgeCount, composer, changed, $default);
        return Unit.INSTANCE;
    }
}
