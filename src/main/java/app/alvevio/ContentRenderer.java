/*
 * Draws the themed content by passing its nine captured values straight to AlveVioContent, unless
 * the composer can skip this call. It runs as the content that ContentBoundary hands to AppTheme.
 */
package app.alvevio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Themed body of the key moment. It renders AlveVioContent with a null modifier and a changed
 * value of 0.
 */
public final class ContentRenderer implements Function2 {
    public final String title;
    public final HeaderVisual uiState;
    public final ContentBlock actions;
    public final AlveVioCTAButtonSection pathProvider;
    public final int flags;
    public final String subtitle;
    public final Function0<Unit> onPrimaryClick;
    public final Function0<Unit> onSecondaryClick;
    public final boolean enabled;

    public ContentRenderer(String str, HeaderVisual headerVisual, ContentBlock contentBlock, AlveVioCTAButtonSection alveVioCTAButtonSection, int i, String str2, Function0<Unit> function0, Function0<Unit> function02, boolean z) {
        title = str;
        uiState = headerVisual;
        actions = contentBlock;
        pathProvider = alveVioCTAButtonSection;
        flags = i;
        subtitle = str2;
        onPrimaryClick = function0;
        onSecondaryClick = function02;
        enabled = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit;
        Composer composer2 = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Uses the same skip rule as the theme wrapper. With changed 6, 6 & 3 is 2, so an
        // unchanged recomposition jumps to the group end; with changed 1 the content renders.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            unit = Unit.INSTANCE;
        } else {
            // ParamsRebuilder passes the header modifier with a last mask of 0, while this call
            // passes null with a last mask of 1.
            AlveVioComposablesKt.AlveVioContent(null, title, uiState, actions, pathProvider, flags, subtitle, onPrimaryClick, onSecondaryClick, enabled, composer2, 0, 1);
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
