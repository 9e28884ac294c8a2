/*
 * Composable that shows a placeholder Android view built by a factory remembered in the
 * composition. The view's modifier is tagged "placeholder" for tests. On exit it registers a
 * restart block that calls PlaceholderView again with the same modifier.
 */
package app.activities.ui2;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

public final class PlaceholderViewKt {
    public static final void PlaceholderView(@Nullable Modifier modifier, @Nullable Composer composer, int i) {
        ComposerImpl startRestartGroup = composer.startRestartGroup(-164929222);
        // Skip check: an unchanged modifier gives 2 | i, and with i = 0 that masks to 2, so the
        // body is skipped when the composer allows skipping. A changed modifier with i = 0 masks
        // to 0, and an unchanged one with i = 1 masks to 3; either one redraws.
        if ((((startRestartGroup.changed(modifier) ? 4 : 2) | i) & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startReplaceGroup(-1734461291);
            // The view factory is created once and remembered across recompositions
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ShimmerFactory();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.end(false);
            androidx.compose.ui.viewinterop.AndroidView_androidKt.b((Function1) rememberedValue,
                    androidx.compose.ui.platform.TestTagKt.testTag(modifier, "placeholder"), null, startRestartGroup, 6, 4);
        }
        // endRestartGroup may return null, and only a non-null scope gets the restart block.
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ViewPlaceholderLambda(modifier, i);
        }
    }
}
