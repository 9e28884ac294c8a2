/*
 * Callback that moves a shared page index forward by one, capped at pageCount minus one.
 */
package app.melrora.display;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableIntState;

public final class NextPageAction implements Function0 {
    public final MutableIntState $pageIndex;
    public final int $pageCount;

    public NextPageAction(MutableIntState pageIndex, int pageCount) {
        this.$pageIndex = pageIndex;
        this.$pageCount = pageCount;
    }

    /**
     * With pageCount 3 and index 2, the result is min(2, 3) = 2, so the index stays put; with
     * pageCount 0, the cap is -1 and the index becomes -1.
     */
    @Override
    public final Object invoke() {
        // advance one page, but not past the last one
        this.$pageIndex.setIntValue(Math.min(this.$pageCount - 1, this.$pageIndex.getIntValue() + 1));
        return Unit.INSTANCE;
    }
}
