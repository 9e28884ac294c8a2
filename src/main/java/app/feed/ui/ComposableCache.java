package app.feed.ui;

import H0.a_2;

import org.jetbrains.annotations.NotNull;

public final class ComposableCache {
    @NotNull
    public static final a_2 emptyContent;

    static {
        ComposableSingleton composableSingleton = ComposableSingleton.INSTANCE;
        // Created once at class load, so every use shares this one value.
        emptyContent = new a_2(745117029, false, composableSingleton);
    }
}
