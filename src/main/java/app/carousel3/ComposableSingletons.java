/*
 * Holds composable lambda instances that are created once, when the class is initialised, so
 * CloseIconContent and FallbackContent are each wrapped in one shared object.
 */
package app.carousel3;

import androidx.compose.runtime.internal.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {
    @NotNull
    public static final ComposableLambda CloseIconLambda;
    @NotNull
    public static final ComposableLambda FallbackLambda;

    static {
        // Each call pairs a fixed integer key with a block and passes false as the tracked
        // argument.
        CloseIconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1808786547, false, CloseIconContent.INSTANCE);
        FallbackLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1907953909, false, FallbackContent.INSTANCE);
        // preview lambda: created but not kept
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1259277006, false, PreviewContent.INSTANCE);
    }
}
