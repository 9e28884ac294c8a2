/*
 * Captures every argument of one SearchTextField.SearchBox call, including its three flag ints, so
 * that call can be repeated later given only a composer. Each invoke forwards the stored values in
 * the same order. Apart from unboxing it, invoke ignores the changed value it receives.
 */
package app.search4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

public final class ContentLambda implements Function2 {
    /**
     * The parameter types, not the names, decide what is held: visualTransformation is a
     * TextStyle, textStyle is a TextFieldValue and colors is a nullable Color box. All are
     * forwarded to SearchBox in constructor order.
     */
    public ContentLambda(final String text, final Modifier modifier, final TextStyle visualTransformation, final Function1 onValueChange, final Function1 onFocusChange, final TextFieldValue textStyle, final boolean singleLine, final boolean enabled, final Color colors, final Integer minLines, final Integer maxLines, final Function0 leadingIcon, final Function0 trailingIcon, final Function1 onClick, final int changedFlags, final int changedFlags1, final int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.visualTransformation = visualTransformation;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.textStyle = textStyle;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.colors = colors;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(final Object composer, final Object changed) {
        ((Number)changed).intValue();
        // Only the first flag word gets its lowest bit set before updateChangedFlags: for example,
        // changedFlags 4 becomes 5. changedFlags1 passes through updateChangedFlags as is, and
        // defaultFlags skips it altogether.
        SearchTextField.SearchBox(this.text, this.modifier, this.visualTransformation, this.onValueChange, this.onFocusChange, this.textStyle, this.singleLine, this.enabled, this.colors, this.minLines, this.maxLines, this.leadingIcon, this.trailingIcon, this.onClick, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.defaultFlags);
        return Unit.INSTANCE;
    }

    public final String text;
    public final Modifier modifier;
    public final TextStyle visualTransformation;
    public final Function1 onValueChange;
    public final Function1 onFocusChange;
    public final TextFieldValue textStyle;
    public final boolean singleLine;
    public final boolean enabled;
    public final Color colors;
    /**
     * minLines and maxLines are boxed and may be null; they reach SearchBox unchanged.
     */
    public final Integer minLines;
    public final Integer maxLines;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final Function1 onClick;
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;
}
