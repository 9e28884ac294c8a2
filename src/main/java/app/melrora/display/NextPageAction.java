package app.melrora.display;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import z0.o0_2;

/**
 * With pageCount 3 and index 2, the index stays 2; with pageCount 0 it becomes -1.
 */
public final class NextPageAction implements Function0 {
    public final o0_2 $pageIndex;
    public final int $pageCount;

    public NextPageAction(o0_2 pageIndex, int pageCount) {
        this.$pageIndex = pageIndex;
        this.$pageCount = pageCount;
    }

    @Override
    public final Object invoke() {
        // advance one page, but not past the last one
        this.$pageIndex.e(Math.min(this.$pageCount - 1, this.$pageIndex.v() + 1));
        return Unit.INSTANCE;
    }
}
