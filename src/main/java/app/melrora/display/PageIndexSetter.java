/*
 * Callback that writes the Integer it receives into a shared MutableIntState page index, with no
 * range check.
 */
package app.melrora.display;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableIntState;

public final class PageIndexSetter implements Function1 {
    public final MutableIntState $pageIndex;

    public PageIndexSetter(MutableIntState pageIndex) {
        this.$pageIndex = pageIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Integer argument fails the cast with ClassCastException, and a null argument fails
        // unboxing with NullPointerException.
        this.$pageIndex.setIntValue((Integer) obj);
        return Unit.INSTANCE;
    }
}
