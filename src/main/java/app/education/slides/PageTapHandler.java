/*
 * Turns a tap offset into a page change on a shared MutableState that holds the current page
 * index. Each tap steps one page back or forward, and the result is clamped to the range 0 to
 * pageCount minus 1.
 */
package app.education.slides;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import H1.c_2;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.runtime.MutableState;

public final class PageTapHandler implements Function1 {
    public final MutableState $currentPage$delegate;
    public final int $pageCount;
    public final long $size;

    public PageTapHandler(MutableState currentPage, long size, int pageCount) {
        this.$currentPage$delegate = currentPage;
        this.$size = size;
        this.$pageCount = pageCount;
    }

    @Override
    public final Object invoke(Object offset) {
        float x = Offset.e(((Offset) offset).a);
        // The threshold is half the value c_2.h returns for the stored $size; the value read from
        // the tap offset is compared against it.
        float height = c_2.h(this.$size) / 2;
        MutableState currentPage = this.$currentPage$delegate;
        // A tap before the midpoint goes back one page, any other tap goes forward one.
        if (x < height) {
            // Clamped at 0: when the current page is 0 the result is max(0, -1) = 0, so the first
            // page stays put.
            currentPage.setValue(Integer.valueOf(Math.max(0, ((Number) currentPage.getValue()).intValue() - 1)));
        } else {
            // Clamped at the last index: with pageCount 5 and current page 4 the result is min(4,
            // 5) = 4, so the last page stays put.
            currentPage.setValue(Integer.valueOf(Math.min(this.$pageCount - 1, ((Number) currentPage.getValue()).intValue() + 1)));
        }
        return Unit.INSTANCE;
    }
}
