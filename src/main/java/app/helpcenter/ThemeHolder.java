/*
 * Holds one ComposableLambda, created once when the class initializes, that wraps
 * SkipIfStableLambda.instance under a fixed integer key. Every reader gets that same shared
 * instance.
 */
package app.helpcenter;

import org.jetbrains.annotations.NotNull;

public final class ThemeHolder {
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda helpCenterBottomSheetPreview;

    static {
        helpCenterBottomSheetPreview = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2121389386, false, SkipIfStableLambda.instance);
    }
}
