/*
 * Composes an animated visibility block whose shown state is a remembered boolean that starts
 * true. It records which of its two callbacks changed since the last pass and skips the body when
 * neither did and the composer allows skipping. Otherwise it hands both callbacks and the state to
 * SearchBarAnimatedContent, then registers a VisibilityLambda for later restarts.
 */
package app.aisearch;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class AnimatedSearchBarKt {
    public static final void AnimatedVisibilityBox(@Nullable Function0 onClick, @Nullable Function0 onDismiss, @Nullable androidx.compose.runtime.Composer composer, int i) {
        int dirty;
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(1386561598);
        // Bits 6 hold onClick's status. When the caller left them clear, changed() fills in 4 if
        // onClick changed or 2 if it is the same.
        if ((i & 6) == 0) {
            dirty = (startedComposer.changed(onClick) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Bits 48 hold onDismiss's status in the same way, with 32 for changed and 16 for the
        // same.
        if ((i & 48) == 0) {
            dirty |= startedComposer.changed(onDismiss) ? 32 : 16;
        }
        // The body is skipped only when both callbacks are the same and bit 1 is clear. With i = 0
        // and no changes, dirty is 2|16 = 18 and 18 & 19 = 18. A changed onClick gives 4|16 = 20,
        // and 20 & 19 = 16, so the body runs.
        if ((dirty & 19) == 18 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            startedComposer.startReplaceGroup(-1746142430);
            // The state is created only while the slot still holds the empty marker, which happens
            // on the first pass. Later passes reuse it, so the visible value survives
            // recomposition.
            Object remembered = startedComposer.rememberedValue();
            if (remembered == emptyMarker) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                startedComposer.updateRememberedValue(remembered);
            }
            MutableState visibleState = (MutableState) remembered;
            startedComposer.endReplaceGroup();
            // Fade and expand in, fade and shrink out
            androidx.compose.animation.AnimatedVisibilityKt.d((Boolean) visibleState.getValue(), null, androidx.compose.animation.EnterExitTransitionKt.i(3, null).b(androidx.compose.animation.EnterExitTransitionKt.b(null, 15)),
                    androidx.compose.animation.EnterExitTransitionKt.k(3, null).b(androidx.compose.animation.EnterExitTransitionKt.g(null, 15)), null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1762527846, true, new SearchBarAnimatedContent(onClick, onDismiss, visibleState), startedComposer, 54), startedComposer, 200064, 18);
        }
        // A VisibilityLambda is registered only when a scope comes back, and it keeps the original
        // flags i rather than dirty.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VisibilityLambda(onClick, onDismiss, i));
        }
    }
}
