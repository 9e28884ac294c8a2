/*
 * Click handler that forwards the captured unit and int to a two-argument action.
 */
package app.filters;

import com.eldarix.shopping.network.api.anywhere.UniversalSearchUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchUnitLambda implements Function0 {
    public final Function2 action;
    public final UniversalSearchUnit unit;
    public final int flags;

    public SearchUnitLambda(Function2 action, UniversalSearchUnit unit, int flags) {
        this.action = action;
        this.unit = unit;
        this.flags = flags;
    }

    @Override
    public final Object invoke() {
        // flags is autoboxed to Integer because Function2 takes objects. The action's return value
        // is dropped and Unit is returned.
        action.invoke(unit, flags);
        return Unit.INSTANCE;
    }
}
