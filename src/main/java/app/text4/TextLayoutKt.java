/*
 * Static text helpers for single-line layout. measureBoring returns metrics when the text can take
 * the cheaper BoringLayout path, or null when it cannot. newBoringLayout then builds that layout
 * from those metrics with the caller's width, alignment, spacing, padding and ellipsis settings.
 */
package app.text4;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextLayoutKt {
    @JvmStatic
    @NotNull
    public static final BoringLayout newBoringLayout(@NotNull CharSequence text, @NotNull TextPaint paint, int width, @NotNull Layout.Alignment alignment, float spacingMult, float spacingAdd, @NotNull BoringLayout.Metrics metrics, boolean includePadding, @Nullable TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // The metrics should come from measureBoring for this same text and paint, because the
        // layout trusts them rather than measuring again.
        return new BoringLayout(text, paint, width, alignment, spacingMult, spacingAdd, metrics, includePadding, ellipsize, ellipsizedWidth);
    }

    // Right-to-left text is never treated as boring.
    @JvmStatic
    @Nullable
    public static final BoringLayout.Metrics measureBoring(@NotNull CharSequence text, @NotNull TextPaint paint, @NotNull TextDirectionHeuristic textDir) {
        // The direction is tested over the whole text, from 0 to its length.
        boolean rtl = textDir.isRtl(text, 0, text.length());
        if (rtl) {
            return null;
        }
        // Passing null makes BoringLayout allocate a fresh Metrics. A null result means the text
        // needs a full layout.
        return BoringLayout.isBoring(text, paint, null);
    }
}
