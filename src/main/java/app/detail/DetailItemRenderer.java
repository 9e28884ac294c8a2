/*
 * Replays one DetailItemRow call for a DetailItem, its long id and its click callback when invoked
 * with a Composer. The int passed to invoke is ignored in favour of the stored flags.
 */
package app.detail;

import com.eldarix.loans.network.purchaseManagement.DetailItem;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailItemRenderer implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final int $$default;
    public final DetailItem item;
    public final long itemId;
    public final Function1<? super String, Unit> $onClick;

    public DetailItemRenderer(DetailItem item, long itemId, Function1<? super String, Unit> onClick, int changed, int defaults) {
        this.item = item;
        this.itemId = itemId;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // $onClick is cast to the raw Function1, so its String parameter type is not checked here.
        // $$changed gets bit 0 set, e.g. 0 becomes 1, and $$default is passed as stored.
        DetailItemRowsKt.DetailItemRow(this.item, this.itemId, (Function1) this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
