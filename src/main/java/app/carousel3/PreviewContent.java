/*
 * Composable block that renders FallbackLambda inside AppTheme, so the fallback close button picks
 * up the theme's colours and dimensions. When the runtime reports nothing changed and skipping is
 * allowed, it skips instead.
 */
package app.carousel3;

import theme.AppThemeKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContent implements Function2 {
    public static final PreviewContent INSTANCE = new PreviewContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The flags value 6 is a fixed constant; it is not derived from obj2.
            AppThemeKt.AppTheme((kotlin.jvm.functions.Function2) ComposableSingletons.FallbackLambda, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
