/*
 * Holds the arguments for one AlertDialogSurface call and replays them on the Composer given to
 * invoke(). The second AlertDialogSurface argument is always null, and the trailing constant 2 is
 * passed unchanged.
 */
package compose.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

/**
 * Composable lambda that calls AlertDialogsKt.AlertDialogSurface again with the captured arguments.
 */
public final class ContentLambda implements Function2 {
    /**
     * The six fields go to AlertDialogSurface in declared order, with null inserted after content.
     */
    public final AnnotatedString content;
    public final Integer padding;
    public final AnnotatedString trailing;
    public final kotlinx.collections.immutable.ImmutableList leading;
    public final boolean enabled;
    public final boolean selected;

    public ContentLambda(AnnotatedString content, Integer padding, AnnotatedString trailing, kotlinx.collections.immutable.ImmutableList leading, boolean enabled, boolean selected, int flags) {
        this.content = content;
        this.padding = padding;
        this.trailing = trailing;
        this.leading = leading;
        this.enabled = enabled;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The runtime's Composer is handed straight to AlertDialogSurface; any other argument type
        // fails this cast with ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The value passed is always RecomposeScopeImplKt.updateChangedFlags(1), whatever the caller's changed argument or the
        // captured state.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        AlertDialogsKt.AlertDialogSurface(this.content, null, this.padding, this.trailing, this.leading, this.enabled, this.selected, composer, updateChangedFlags, 2);
        // A Kotlin Function2 that returns Unit must still return Unit.INSTANCE from the bridged
        // invoke.
        return Unit.INSTANCE;
    }
}
