/*
 * Draws the confetti image, aligned to the top center, inside a Compose restart group, and skips
 * it when the modifier is unchanged.
 */
package app.notificationcenter;

import androidx.compose.ui.Modifier;

import app.home.factory.ImageDrawableIds;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public final class ConfettiOverlay {
    public static final void showConfetti(@Nullable Modifier modifier, @Nullable Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(1797965657);
        // No caller bits are checked here, so changedInstance is always asked; a new modifier
        // gives 4, an equal one gives 2, and either is ORed with i.
        int changed = (composerImpl.changedInstance(modifier) ? 4 : 2) | i;
        // The body is skipped only when bit 0 is clear and the modifier is marked the same (low
        // bits equal 2) while the composer is skipping.
        if ((changed & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The modifier's field is shifted into bits 4 to 6 (mask 112), matching its second
            // place in the call.
            Xm.i.a(G5.u_2.a(ImageDrawableIds.confetti, composerImpl), modifier, false, 0, false, androidx.compose.ui.Alignment.Companion.getTopCenter(), null, composerImpl, (changed << 3) & 112, 196608, 4161532);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfettiLambda(modifier, i));
        }
    }
}
