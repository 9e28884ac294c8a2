/*
 * Re-invokes SearchFieldKt.searchField with twelve captured values and three captured flag words,
 * so the Compose runtime can restart that call with a fresh Composer. The values go through in the
 * order the constructor receives them, followed by the composer and the three flag words.
 */
package app.search3;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

/** Restart lambda for SearchFieldKt.searchField. */
public final class LargeInputComposable implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 onValueChange;
    public final Function0 onFocus;
    public final Function1 onImeAction;
    public final TextFieldValue colors;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * maxLines is a boxed Integer, so it can be null and is passed on as it is.
     */
    public final Integer maxLines;
    public final Function0 onClickAction;
    public final Function1 visualTransformation;
    /**
     * First flag word; it is the only one that gets bit 0 set before being passed on.
     */
    public final int changedBits;
    /**
     * Second flag word; it goes through updateChangedFlags without bit 0 being set.
     */
    public final int changedBits2;
    /**
     * Third flag word; it is handed to searchField unchanged.
     */
    public final int changedBits3;

    /**
     * Parameter order matches both the fields and the searchField call, so a caller that swaps two
     * arguments of the same type, such as onFocus and onClickAction or enabled and readOnly, gets
     * them swapped in the call without any error.
     */
    public LargeInputComposable(String text, Modifier modifier, TextStyle style, Function1 onValueChange, Function0 onFocus, Function1 onImeAction, TextFieldValue colors, boolean enabled, boolean readOnly, Integer maxLines, Function0 onClickAction, Function1 visualTransformation, int changedBits, int changedBits2, int changedBits3) {
        this.text = text; this.modifier = modifier; this.style = style; this.onValueChange = onValueChange; this.onFocus = onFocus; this.onImeAction = onImeAction; this.colors = colors; this.enabled = enabled; this.readOnly = readOnly; this.maxLines = maxLines; this.onClickAction = onClickAction; this.visualTransformation = visualTransformation; this.changedBits = changedBits; this.changedBits2 = changedBits2; this.changedBits3 = changedBits3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The three flag words are handled differently: only the first gets its lowest bit set,
        // the second goes through J0_2.a unchanged, and the third is passed raw. E.g. 4, 2, 0
        // arrive as RecomposeScopeImplKt.updateChangedFlags(5), RecomposeScopeImplKt.updateChangedFlags(2), 0; keep this order.
        SearchFieldKt.searchField(this.text, this.modifier, this.style, this.onValueChange, this.onFocus, this.onImeAction, this.colors, this.enabled, this.readOnly, this.maxLines, this.onClickAction, this.visualTransformation,
                composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedBits2), this.changedBits3);
        return Unit.INSTANCE;
    }
}
