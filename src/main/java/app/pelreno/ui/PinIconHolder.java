package app.pelreno.ui;

import H0.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one shared composable lambda for the pin icon, so every caller reuses the same instance.
 */
public final class PinIconHolder {

    @NotNull
    public static final ComposableLambdaImpl pinIcon = new ComposableLambdaImpl(-1428949064, false, PinIconContent.INSTANCE);
}
