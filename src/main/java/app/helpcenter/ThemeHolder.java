package app.helpcenter;

import org.jetbrains.annotations.NotNull;

public final class ThemeHolder {
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda helpCenterBottomSheetPreview;

    static {
        // Built once at class load; its body is SkipIfStableLambda.instance.
        helpCenterBottomSheetPreview = new androidx.compose.runtime.internal.ComposableLambda(2121389386, false, SkipIfStableLambda.instance);
    }
}
