/*
 * Composable that draws a BoxWithConstraints spanning the full available width, with
 * LogoHeroComposables.composableLambda as its content. It opens a restart group, works out dirty
 * flags for the modifier, skips when allowed, and then registers SpacerBoxLambda. The runtime can
 * use that lambda to call this function again with the same arguments.
 */
package feed.merchant.ui;

import androidx.compose.ui.Modifier;
import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public final class SpacerBox {
    /**
     * composer is dereferenced right away, so it must not be null. modifier may be null only when
     * bit 0 of defaultFlags is set.
     */
    public static final void FillWidthSpacer(int changedFlags, int defaultFlags, @Nullable Modifier modifier, @Nullable Composer composer) {
        Composer composerImpl = composer.startRestartGroup(-168844944);

        // Bit 0 of defaultFlags means no modifier was supplied. In that case, dirty gets 6 and
        // Modifier.Companion replaces the argument below.
        int newChangedFlags = defaultFlags & 1;
        int constant = 6;
        // The restart scope below is given the caller's flags, not these.
        int dirtyFlags = changedFlags;
        if (newChangedFlags != 0) {
            dirtyFlags |= constant;
        } else if ((changedFlags & 6) == 0) {
            // If the caller's flags say nothing about the modifier (bits 1 and 2 clear), the
            // composer is asked instead. A changed instance adds 4 and an unchanged one adds 2.
            // For example, changedFlags 0 with an unchanged modifier gives dirty 2, which allows a
            // skip.
            dirtyFlags |= composerImpl.changedInstance(modifier) ? 4 : 2;
        }

        // Drawing is skipped only when bit 1 is set, bit 0 is clear and composerImpl.getSkipping() is true.
        if ((dirtyFlags & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The default is applied only on the drawing path, after the skip check.
            if (newChangedFlags != 0) {
                modifier = Modifier.Companion;
            }

            float boxFraction = 1.0f;
            // A fraction of 1.0 fills the full maximum width.
            Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, boxFraction);
            boolean propagateMinConstraints = false;
            androidx.compose.runtime.internal.ComposableLambda logoHeroComposables = LogoHeroComposables.composableLambda;
            int defaultMask = 3072;
            // Besides the modifier and content, the call passes false for propagateMinConstraints,
            // 3072, and the same constant 6 used for the dirty flags.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(boxModifier, null, propagateMinConstraints, logoHeroComposables, composerImpl, defaultMask, constant);
        }

        // endRestartGroup is always reached, on both the skip and draw paths, so the group opened
        // above is closed.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The lambda is registered only when a scope is returned. It gets the caller's
            // original flags, plus the modifier as reassigned above, so it stores
            // Modifier.Companion when bit 0 of defaultFlags was set.
            scope.updateScope(new SpacerBoxLambda(changedFlags, defaultFlags, modifier));
        }
    }
}
