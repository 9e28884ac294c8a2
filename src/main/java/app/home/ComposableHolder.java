/*
 * Builds one ComposableLambda during class initialization from the shared ComposableContentLambda,
 * so every reader of homeComposable gets the same object.
 */
package app.home;

import androidx.compose.runtime.internal.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class ComposableHolder {
    @NotNull
    public static final ComposableLambda homeComposable;

    static {
        ComposableContentLambda composableLambdaInstance = ComposableContentLambda.instance;
        homeComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1806220980, false, composableLambdaInstance);
    }
}
