package app.filters;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScopeLambda implements Function2 {
    public final kotlinx.collections.immutable.ImmutableList stateHolder;
    public final Function2 content;

    public ScopeLambda(kotlinx.collections.immutable.ImmutableList stateHolder, Function2 content, int i) {
        this.stateHolder = stateHolder;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the first invoke argument is read, and it must be a androidx.compose.runtime.Composer. The flag passed on is
        // always 1.
        CategoryListKt.showCategories(this.stateHolder, this.content, (androidx.compose.runtime.Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
