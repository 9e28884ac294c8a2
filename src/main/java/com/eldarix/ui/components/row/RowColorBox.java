/*
 * Draws a horizontal progress bar in Compose. The bar color is chosen from the theme by
 * ProgressBarStyle, and the bar fills the full width on a background built from
 * BorderStrokes.defaultStroke, sized with the theme's size1 dimension. Progress, both colors and
 * the modifier then go to Divider.render. Change flags gathered for each input let the restart
 * group skip the whole body when nothing changed. A RowIconInvoker stored on the scope lets the
 * call run again with the same arguments.
 */
package com.eldarix.ui.components.row;

import affirm.theme.AffirmColors;
import affirm.theme.AffirmComponentColors;
import affirm.theme.AffirmDimensions;
import affirm.theme.CustomDimensionsHolder;
import affirm.theme.ThemeColors;
import androidx.compose.ui.Modifier;
import app.amount.events.NoWhenBranchThrower;
import drawing.BackgroundModifier;
import material.Divider;
import org.jetbrains.annotations.Nullable;
import row.RowIconInvoker;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import shapes.BorderStrokes;

public final class RowColorBox {
    public static final void drawColorBox(float progress, @Nullable Modifier modifier, @Nullable AffirmRowStyles.ProgressBarStyle progressBarStyle, long trackColor, @Nullable Composer composer, int changedFlags, int defaultFlags) {
        ComposerImpl composerImpl = composer.startRestartGroup(837433227);
        // Each input gets its own slot in dirty: the higher bit when the composer saw a change and
        // the lower bit when not. Progress uses 4 or 2, modifier 32 or 16.
        int dirty = changedFlags | (composerImpl.changed(progress) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16);
        int styleDefault = defaultFlags & 4;
        if (styleDefault != 0) {
            // When the caller leaves the style to its default (bit 4 of defaultFlags), its slot is
            // set to 384 without asking the composer.
            dirty |= 384;
        } else {
            dirty |= composerImpl.changed(progressBarStyle) ? 256 : 128;
        }
        // A track color left to its default (bit 8 of defaultFlags) counts as unchanged, 1024;
        // otherwise the slot is 2048 when the composer reports a change.
        dirty |= ((defaultFlags & 8) == 0 && composerImpl.changed(trackColor)) ? 2048 : 1024;
        // Skip recomposition when none of the inputs changed
        if ((dirty & 1171) == 1170 && composerImpl.getSkipping()) {
            // Worked case: with no input changed and bit 1 of changedFlags clear, dirty =
            // 2|16|128|1024 = 1170, and 1170 & 1171 = 1170, so the body is skipped only when the
            // composer also allows skipping.
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            int dirtyAfterDefaults;
            // Bit 1 of changedFlags together with valid defaults means the defaults were already
            // resolved, so they are not computed again. In both branches the track-color slot
            // (7168) is cleared.
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~7168;
            } else {
                if (styleDefault != 0) {
                    // Defaults are applied only in this branch: ACCENT for the style and the
                    // theme's progressTrack for the track color.
                    progressBarStyle = AffirmRowStyles.ProgressBarStyle.ACCENT;
                }
                AffirmComponentColors colors = ((AffirmColors) composerImpl.consume(ThemeColors.localColors)).componentColors;
                dirtyAfterDefaults = dirty & ~7168;
                if ((defaultFlags & 8) != 0) {
                    trackColor = colors.progressTrack;
                }
            }
            composerImpl.endDefaults();
            // The chain starts from the caller's modifier, adds a background from
            // BorderStrokes.defaultStroke filling the full width, and passes it through SizeKt.g
            // with the theme's size1 dimension.
            Modifier sizedModifier = modifier.then(androidx.compose.foundation.layout.SizeKt.g(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(BackgroundModifier.background(Modifier.Companion.$$INSTANCE, BorderStrokes.defaultStroke), 1.0f), ((AffirmDimensions) composerImpl.consume(CustomDimensionsHolder.localCustomDimensions)).size1));
            long color;
            // Only ACCENT and CRITICAL map to a theme color; any other value throws the exception
            // that NoWhenBranchThrower.create returns. Each case reads the colors inside its own
            // replace group with a distinct key, so the two branches keep separate composition
            // state.
            switch (progressBarStyle) {
                case ACCENT: {
                    composerImpl.startReplaceGroup(545360815);
                    AffirmComponentColors colors = ((AffirmColors) composerImpl.consume(ThemeColors.localColors)).componentColors;
                    composerImpl.end(false);
                    color = colors.accent;
                    break;
                }
                case CRITICAL: {
                    composerImpl.startReplaceGroup(545363347);
                    AffirmComponentColors colors = ((AffirmColors) composerImpl.consume(ThemeColors.localColors)).componentColors;
                    composerImpl.end(false);
                    color = colors.critical;
                    break;
                }
                default:
                    throw NoWhenBranchThrower.create(545356750, composerImpl, false);
            }
            // The track-color bits are already cleared, so the 7182 mask leaves only the progress
            // slot (2, 4, 8) as the change flags passed to Divider.render.
            Divider.render(progress, 1, dirtyAfterDefaults & 7182, 0, color, trackColor, sizedModifier, composerImpl);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Stores a block with the same arguments and flags so the composer can run
            // drawColorBox again for this scope; this is skipped when endRestartGroup returns
            // null.
            scope.block = new RowIconInvoker(progress, modifier, progressBarStyle, trackColor, changedFlags, defaultFlags);
        }
    }
}
