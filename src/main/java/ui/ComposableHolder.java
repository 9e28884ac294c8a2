/*
 * Keeps one shared ComposableLambda that wraps the do-nothing ComposableLambdaContent.
 */
package ui;

import androidx.compose.runtime.internal.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class ComposableHolder {
    /**
     * The int is the group key, and false creates the lambda without tracking.
     */
    @NotNull
    public static final ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1565406649, false, ComposableLambdaContent.INSTANCE);
}
