package app.filters;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

public final class ClearStateLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Stateless; renders EmptyResults with flag 1. obj must be a z0.l_2.
        EmptyResultsKt.EmptyResults((z0.l_2) obj, J0_2.a(1));
        return Unit.INSTANCE;
    }
}
