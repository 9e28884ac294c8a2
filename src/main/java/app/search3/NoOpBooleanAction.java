package app.search3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Function1 that ignores its boolean argument. */
public final class NoOpBooleanAction implements Function1 {
    /**
     * Still throws on null or a non-Boolean argument despite ignoring it.
     */
    @Override
    public final Object invoke(Object value) { ((Boolean) value).booleanValue(); return Unit.INSTANCE; }
}
