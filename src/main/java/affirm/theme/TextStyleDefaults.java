package affirm.theme;

import java.util.Map;


import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.style.LineHeightStyle;

/**
 * Static defaults, set up once when the class loads and shared by every user.
 */
public final class TextStyleDefaults {

    /** The line-height style every theme text style uses: proportional, not trimmed. */
    @NotNull
    public static final LineHeightStyle defaultTextStyle = theme.TextStylesKt.getDefaultLineHeightStyle();
    // Only these four names resolve, and any other key gives null.
    @NotNull
    public static final Map<String, LineHeightStyle.Alignment> alignmentMap = theme.TextStylesKt.getLineHeightAlignments();
    // Same rule as alignmentMap.
    @NotNull
    public static final Map<String, LineHeightStyle.Trim> trimMap = theme.TextStylesKt.getLineHeightTrims();
    /** The theme's text styles, the local ProvideDesignSystemTheme provides. */
    @NotNull
    public static final ProvidableCompositionLocal<AppTypography> textStyleLocal = theme.TextStylesKt.getTextStyleLocal();
}
