package app.theme;



import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.Composer;

public final class ThemeAttributeResolver {
    /**
     * Resolves a theme attribute (?attr/...) to a packed color value.
     *
     * @param composer Composer of the calling composable.
     * @param attrResId Attribute resource ID.
     * @return The resolved color value.
     */
    public static final long resolveColorAttribute(@Nullable final Composer composer, final int attrResId) {
        // This call is paired with composer.endReplaceGroup() at the end; any early return added between them
        // must still reach that call.
        composer.startReplaceGroup(-1184356592);

        // Attributes resolve against the theme of the Context the composition supplies, so a
        // locally themed Context changes the result.
        final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        final TypedValue typedValue = new TypedValue();

        final Resources.Theme theme = context.getTheme();
        // Passing true follows attribute references to the final value; the return value is
        // ignored, so a missing attribute leaves data at its initial 0.
        theme.resolveAttribute(attrResId, typedValue, true);

        final long color = androidx.compose.ui.graphics.ColorKt.Color(typedValue.data);

        composer.endReplaceGroup();
        return color;
    }
}
