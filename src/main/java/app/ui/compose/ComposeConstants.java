/*
 * Holds one shared composable lambda that wraps CloseIconContent.INSTANCE; it is created once at
 * class load and reused wherever the slot is referenced.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class ComposeConstants {

    @NotNull
    public static final ComposableLambda closeIconSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1698481962, false, CloseIconContent.INSTANCE);
}
