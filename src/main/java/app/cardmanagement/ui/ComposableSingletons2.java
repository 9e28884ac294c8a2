/*
 * Holds one shared composable lambda, created once as untracked with a fixed key and wrapping
 * SkipIdleComposition.INSTANCE.
 */
package app.cardmanagement.ui;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons2 {

    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-313026174, false, SkipIdleComposition.INSTANCE);
}
