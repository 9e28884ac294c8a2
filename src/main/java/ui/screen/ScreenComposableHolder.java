/*
 * Holds one shared ComposableLambda, created once in the static initializer around the
 * ScreenComposableContent singleton, with a fixed key and tracking off.
 */
package ui.screen;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ScreenComposableHolder {
    @NotNull
    public static final ComposableLambda emptyContent;

    static {
        ScreenComposableContent content = ScreenComposableContent.INSTANCE;
        emptyContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(89618999, false, content);
    }
}
