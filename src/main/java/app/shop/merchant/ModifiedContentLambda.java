/*
 * Acts as a restartable Function2 over a Composer and an int, holding only the callback, list and
 * modifier that the category list needs.
 */
package app.shop.merchant;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls CategoryListKtKt.categoryList again with the captured modifier, callback and state.
 */
public final class ModifiedContentLambda implements Function2 {
    public final Function1 callback;
    public final kotlinx.collections.immutable.ImmutableList state;
    public final Modifier modifier;

    /**
     * The leading int is not stored, so whatever value is passed here has no effect on later
     * calls.
     */
    public ModifiedContentLambda(int i, Modifier modifier, Function1 callback, kotlinx.collections.immutable.ImmutableList immutableList) {
        this.callback = callback;
        this.state = immutableList;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags come from the constant 1 rather than from a captured value, and changedArg is
        // read but discarded, so every call passes the same flags.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        kotlinx.collections.immutable.ImmutableList state = this.state;
        Function1 callback = this.callback;
        CategoryListKtKt.categoryList(callback, state, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
