/*
 * Holds one ComposableLambda, built at class load around ComposableSingleton, so every reader of
 * emptyContent gets the same object.
 */
package app.feed.ui;

import androidx.compose.runtime.internal.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class ComposableCache {
    @NotNull
    public static final ComposableLambda emptyContent;

    static {
        ComposableSingleton composableSingleton = ComposableSingleton.INSTANCE;
        emptyContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(745117029, false, composableSingleton);
    }
}
