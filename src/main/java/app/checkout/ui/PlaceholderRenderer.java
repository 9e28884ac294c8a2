/*
 * Composable that shows an Android view built by a remembered ShimmerLayoutFactory and tags it
 * "placeholder" for tests. It opens a restart group, skips the body when nothing changed, and on
 * exit registers a PlaceholderLambda so Compose can call it again with the same modifier.
 */
package app.checkout.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ScopeUpdateScope;

public final class PlaceholderRenderer {
    public static final void renderPlaceholder(@Nullable Modifier modifier, @Nullable Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-550642355);
        // A changed modifier contributes 4 and an unchanged one 2, then i is ORed in and the
        // result masked to its low two bits. With i = 0 and an unchanged modifier the result is 2,
        // so the body is skipped if the composer is skipping. A changed modifier gives 4 & 3 = 0,
        // so the view is drawn. Any i with bit 0 set yields 3, which always redraws.
        if ((((startRestartGroup.changed(modifier) ? 4 : 2) | i) & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startReplaceableGroup(-1882360728);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The factory is created only when nothing is remembered yet, then stored, so
            // recompositions reuse the same factory instance.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new app.affirm.ui.ShimmerLayoutFactory();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function1 factory = (Function1) rememberedValue;
            startRestartGroup.endReplaceableGroup();
            AndroidView_androidKt.AndroidView(factory, TestTagKt.testTag(modifier, "placeholder"), null, startRestartGroup, 6, 4);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // The restart lambda is registered only when the runtime returns a scope; otherwise
        // nothing is set up for a later restart.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PlaceholderLambda(modifier, i));
        }
    }
}
