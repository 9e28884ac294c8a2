/*
 * Draws a hero logo with its caption inside a Compose restart group, and skips the work when none
 * of its four inputs changed.
 */
package app.feed.item;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import app.resources8.DimenResIds;
import app.shop.merchant.LogoCaptionKt;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public final class HeroLogo {
    public static final void showHeroLogo(@Nullable String str, @Nullable String str2, float f, float f1, @Nullable Composer composer, int i) {
        // The group must be closed by endRestartGroup on every path, which is why both the skip
        // and draw branches fall through to it.
        Composer composerImpl = composer.startRestartGroup(115180662);
        // Changed-flags for the four parameters, unless the caller already supplied them
        int changed;
        // Each parameter gets a field in the changed-flags, and a zero field means the caller did
        // not decide it; for example, i = 0 with a new str gives 4, an equal str gives 2.
        if ((i & 6) == 0) {
            changed = (composerImpl.changedInstance(str) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composerImpl.changedInstance(str2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composerImpl.changed(f) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            changed |= composerImpl.changed(f1) ? 2048 : 1024;
        }
        // The mask 1171 checks bit 0 plus the same bits 2, 16, 128 and 1024; if all four inputs
        // are equal the flags are 1170 and the body is skipped, while a new str gives 1172 and it
        // is drawn.
        if ((changed & 1171) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Shifting changed left by 3 moves str's field into bits 4 to 6 (mask 112) and str2's
            // into bits 7 to 9 (mask 896), which matches their second and third places in
            // LogoCaption.
            LogoCaptionKt.LogoCaption(TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.p(Modifier.Companion, f1, f), "item hero and logo"), str, str2, 8, DimenResIds.icon_x_large_dimen, true, composerImpl, ((changed << 3) & 112) | 0x30c00 | ((changed << 3) & 896));
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The raw i is stored, not the computed changed value, so a later recomposition works
            // out each parameter's field again.
            scope.updateScope(new HeroLogoContentLambda(str, str2, f, f1, i));
        }
    }
}
