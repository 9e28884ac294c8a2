package ui.screen;

import org.jetbrains.annotations.NotNull;

import H0.a_2;

public final class ScreenComposableHolder {
    @NotNull
    public static final a_2 emptyContent;

    static {
        ScreenComposableContent content = ScreenComposableContent.INSTANCE;
        // Built once when the class loads. It always wraps the single ScreenComposableContent
        // instance.
        emptyContent = new a_2(89618999, false, content);
    }
}
