/*
 * Holds a single composable lambda that the static initializer builds once around the shared
 * ContentLambda instance, so every reader gets the same object.
 */
package app.callbacks;

import androidx.compose.runtime.internal.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {
    @NotNull
    public static final ComposableLambda lambda1;

    static {
        ContentLambda contentLambda = ContentLambda.INSTANCE;
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1618323813, false, contentLambda);
    }
}
