/*
 * Compose restart lambda that redraws showMerchantTile for a search unit. It reuses the unit, the
 * content lambda, the int, the click action, the loaded state and the LazyListState captured at
 * construction.
 */
package app.filters;

import com.eldarix.shopping.network.api.anywhere.UniversalSearchUnit;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import valviro.ValviRoViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SearchUnitStateLambda implements Function2 {
    public final UniversalSearchUnit unit;
    public final Function2 content;
    /**
     * flags goes to showMerchantTile as an argument of its own. It is separate from changedFlags,
     * which only feeds updateChangedFlags.
     */
    public final int flags;
    public final Function0 onClick;
    public final ValviRoViewModel.Mode.Loaded state;
    public final LazyListState modifier;
    /**
     * changedFlags keeps the caller's change bits from the first composition, so every restart
     * reports the same bits.
     */
    public final int changedFlags;

    public SearchUnitStateLambda(UniversalSearchUnit unit, Function2 content, int flags, Function0 onClick, ValviRoViewModel.Mode.Loaded state, LazyListState modifier, int changedFlags) {
        this.unit = unit;
        this.content = content;
        this.flags = flags;
        this.onClick = onClick;
        this.state = state;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The lowest bit of changedFlags is set before it is passed on: 6 becomes 7, and 7 stays
        // 7. composerArg must be a androidx.compose.runtime.Composer; changedArg is not read.
        MerchantTileKt.showMerchantTile(this.unit, this.content, this.flags, this.onClick, this.state, this.modifier, (androidx.compose.runtime.Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        // Unit.INSTANCE fills Function2's Object result.
        return Unit.INSTANCE;
    }
}
