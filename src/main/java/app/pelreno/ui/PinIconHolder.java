/*
 * Keeps one static ComposableLambda built from PinIconContent.INSTANCE, so every caller reuses the
 * same pin icon content.
 */
package app.pelreno.ui;

import androidx.compose.runtime.internal.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class PinIconHolder {

    @NotNull
    public static final ComposableLambda pinIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1428949064, false, PinIconContent.INSTANCE);
}
