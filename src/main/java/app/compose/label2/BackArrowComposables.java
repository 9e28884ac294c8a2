/*
 * Holds one shared composable lambda that wraps BackArrowContent.INSTANCE. It is created once when
 * the class loads, so every caller reuses the same back-arrow content.
 */
package app.compose.label2;

import org.jetbrains.annotations.NotNull;

public final class BackArrowComposables {

    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda backArrowContent =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2140982602, false, BackArrowContent.INSTANCE);
}
