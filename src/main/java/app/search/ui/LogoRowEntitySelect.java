/*
 * An action that selects the entity at a fixed position of a LogoRowV2 and hands it to the
 * captured callback each time it is invoked.
 */
package app.search.ui;

import com.eldarix.shopping.search.network.generated.LogoRowV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LogoRowEntitySelect implements Function0 {
    public final Function1 $callback;
    public final int $index;
    public final LogoRowV2 $this;

    public LogoRowEntitySelect(Function1 function1, LogoRowV2 logoRowV2, int i) {
        this.$callback = function1;
        this.$this = logoRowV2;
        this.$index = i;
    }

    @Override
    public final Object invoke() {
        // The index is resolved against getEntities on every call rather than once, so the current
        // list decides which object is passed on.
        Object obj = this.$this.getEntities().get(this.$index);
        this.$callback.invoke(obj);
        return Unit.INSTANCE;
    }
}
