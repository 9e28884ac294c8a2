package app.filters;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

public final class ResetStateLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Captures nothing, so every call behaves the same. obj must be a z0.l_2.
        ValviRoKt.LoadingPlaceholders((z0.l_2) obj, J0_2.a(1));
        return Unit.INSTANCE;
    }
}
