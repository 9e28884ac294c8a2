/*
 * Composable lambda that puts the key moment content inside AppTheme. Unless it skips, invoking it
 * builds a ContentRenderer from the nine captured values and hands it to AppTheme as content. The
 * values therefore pass unchanged from ContentBoundary to ContentRenderer and on to
 * AlveVioContent.
 */
package app.alvevio;

import theme.AppThemeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ContentBoundary implements Function2 {
    public final String title;
    public final HeaderVisual uiState;
    public final ContentBlock actions;
    public final AlveVioCTAButtonSection pathProvider;
    public final int flags;
    public final String subtitle;
    public final Function0<Unit> onPrimaryClick;
    public final Function0<Unit> onSecondaryClick;
    public final boolean enabled;

    public ContentBoundary(String str, HeaderVisual headerVisual, ContentBlock contentBlock, AlveVioCTAButtonSection alveVioCTAButtonSection, int i, String str2, Function0<Unit> function0, Function0<Unit> function02, boolean z) {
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
        // Skips only when the low two bits of the changed value equal 2 and the composer allows
        // skipping. For example, changed 2 or 6 can skip, while 0, 1 or 3 always draws the
        // content.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            unit = Unit.INSTANCE;
        } else {
            // Wraps the content in the app theme.
            AppThemeKt.AppTheme((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer2, 1920991835, true, new ContentRenderer(title, uiState, actions, pathProvider, flags, subtitle, onPrimaryClick, onSecondaryClick, enabled)), composer2, 6);
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
