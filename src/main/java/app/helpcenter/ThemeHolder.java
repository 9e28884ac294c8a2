package app.helpcenter;

import org.jetbrains.annotations.NotNull;

public final class ThemeHolder {
    @NotNull
    public static final H0.a_2 helpCenterBottomSheetPreview;

    static {
        // Built once at class load; its body is SkipIfStableLambda.instance.
        helpCenterBottomSheetPreview = new H0.a_2(2121389386, false, SkipIfStableLambda.instance);
    }
}
