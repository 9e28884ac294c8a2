package app.cardmanagement.ui;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons2 {

    /**
     * Built once at class load, so every use shares this same instance.
     */
    @NotNull
    public static final H0.a_2 composableLambda = new H0.a_2(-313026174, false, SkipIdleComposition.INSTANCE);
}
