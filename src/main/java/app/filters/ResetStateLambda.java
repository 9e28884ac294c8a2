package app.filters;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ResetStateLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Captures nothing, so every call behaves the same. composerArg must be a androidx.compose.runtime.Composer.
        ValviRoKt.LoadingPlaceholders((androidx.compose.runtime.Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
