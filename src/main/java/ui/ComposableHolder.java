package ui;

import H0.a_2;

import org.jetbrains.annotations.NotNull;

public final class ComposableHolder {
    /**
     * Built once at class load and shared by every caller. It wraps the stateless content
     * singleton.
     */
    @NotNull
    public static final a_2 composableLambda = new a_2(-1565406649, false, ComposableLambdaContent.INSTANCE);
}
