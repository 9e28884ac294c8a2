/*
 * Holds every argument for one AlertDialog call and replays it on the supplied Composer when
 * invoke() runs, returning Unit. Unlike ContentLambda, it keeps the caller's flags and folds them
 * into the changed value.
 */
package compose.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

/**
 * Composable lambda that calls AlertDialogsKt.AlertDialog again with the captured arguments, in the
 * order the constructor received them.
 */
public final class ContentLambdaWithCallback implements Function2 {
    public final Function0 content;
    public final AnnotatedString state;
    public final androidx.compose.ui.Modifier modifier;
    public final Integer padding;
    public final AnnotatedString trailing;
    public final kotlinx.collections.immutable.ImmutableList leading;
    public final boolean enabled;
    public final boolean selected;
    /**
     * Flags stored from the original call; invoke() ORs 1 into them before updateChangedFlags, so
     * flags 4 become 5 and flags 1 stay 1.
     */
    public final int flags;

    public ContentLambdaWithCallback(Function0 content, AnnotatedString state, androidx.compose.ui.Modifier modifier, Integer padding, AnnotatedString trailing, kotlinx.collections.immutable.ImmutableList leading, boolean enabled, boolean selected, int flags) {
        this.content = content;
        this.state = state;
        this.modifier = modifier;
        this.padding = padding;
        this.trailing = trailing;
        this.leading = leading;
        this.enabled = enabled;
        this.selected = selected;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only the captured flags, not the changedArg given to invoke(), shape this value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The last argument, 0, is passed as is, whereas ContentLambda passes 2 in that position.
        AlertDialogsKt.AlertDialog(this.content, this.state, this.modifier, this.padding, this.trailing, this.leading, this.enabled, this.selected, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
