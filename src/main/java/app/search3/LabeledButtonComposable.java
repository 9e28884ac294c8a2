/*
 * Re-invokes SearchBarKt.SearchBar with eight values captured at construction, so the Compose
 * runtime can restart that call with a fresh Composer. The captured flags get bit 0 set and go
 * through updateChangedFlags, and a constant 0 follows them as the last argument.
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

/** Restart lambda for SearchBarKt.searchBar. */
public final class LabeledButtonComposable implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function0 onClick;
    public final TextFieldValue icon;
    public final boolean enabled;
    public final Function0 trailing;
    public final Function1 onValueChange;
    /**
     * Captured flags; e.g. 10 becomes 11 before updateChangedFlags.
     */
    public final int changedBits;
    /**
     * Arguments are stored in the order SearchBar takes them, so the call below can forward the
     * fields in declaration order.
     */
    public LabeledButtonComposable(String label, Modifier modifier, TextStyle style, Function0 onClick, TextFieldValue icon, boolean enabled, Function0 trailing, Function1 onValueChange, int changedBits) { this.label = label; this.modifier = modifier; this.style = style; this.onClick = onClick; this.icon = icon; this.enabled = enabled; this.trailing = trailing; this.onValueChange = onValueChange; this.changedBits = changedBits; }
    /**
     * Forwarding the fields in any other order would put them into the wrong SearchBar parameters;
     * the composer comes after all eight values.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) { androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg; ((Integer) changedArg).intValue(); SearchBarKt.SearchBar(this.label, this.modifier, this.style, this.onClick, this.icon, this.enabled, this.trailing, this.onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), 0); return Unit.INSTANCE; }
}
