/*
 * A no-argument action bound to one index: each invoke calls the stored onSelect callback with
 * that index, boxed as an Integer, and returns Unit.
 */
package app.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexDismissAction implements Function0 {
    public final Function1<? super Integer, Unit> $onSelect;
    public final int $index;

    public IndexDismissAction(Function1<? super Integer, Unit> onSelect, int index) {
        this.$onSelect = onSelect;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        this.$onSelect.invoke(Integer.valueOf(this.$index));
        return Unit.INSTANCE;
    }
}
