/*
 * Renders AlertDialogSurface from captured values, but lets the composer skip the group when the
 * changed flags and the composer's skipping state allow it. Unlike ContentLambda, it passes 0 as
 * the changed value rather than a derived one.
 */
package compose.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

public final class ContentLambdaWithState implements Function2 {
    /**
     * All fields are final, so every invoke() passes the same references captured at construction.
     */
    public final AnnotatedString content;
    public final Integer padding;
    public final AnnotatedString trailing;
    public final kotlinx.collections.immutable.ImmutableList leading;
    public final boolean enabled;
    public final boolean selected;

    public ContentLambdaWithState(AnnotatedString content, Integer padding, AnnotatedString trailing, kotlinx.collections.immutable.ImmutableList leading, boolean enabled, boolean selected) {
        this.content = content;
        this.padding = padding;
        this.trailing = trailing;
        this.leading = leading;
        this.enabled = enabled;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the low two bits are tested. Changed 6 (binary 110) gives 2 and takes composer.skipToGroupEnd()
        // when composer.getSkipping() is true. Changed 7 gives 3 and always renders.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The null second argument and trailing 2 match ContentLambda's call; only the changed
            // value differs, 0 here.
            AlertDialogsKt.AlertDialogSurface(this.content, null, this.padding, this.trailing, this.leading, this.enabled, this.selected, composer, 0, 2);
        }
        // Unit.INSTANCE is returned on both the skip path and the render path.
        return Unit.INSTANCE;
    }
}
