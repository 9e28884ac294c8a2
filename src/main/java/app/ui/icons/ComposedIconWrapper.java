/*
 * Restart lambda that calls chatIconButton again with the same captured click handler, modifier,
 * content description id and enabled flag when its scope recomposes.
 */
package app.ui.icons;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposedIconWrapper implements Function2 {
    public final Function0 $onClick;
    public final Integer $contentDescription;
    public final Modifier.Companion $$this$invoke;
    public final boolean $enabled;
    public final int $$changed;

    public ComposedIconWrapper(Function0 function0, Modifier.Companion modifierVar, Integer num, boolean z, int i) {
        this.$onClick = function0;
        this.$$this$invoke = modifierVar;
        this.$contentDescription = num;
        this.$enabled = z;
        this.$$changed = i;
    }

    public Object invoke(Object obj, Object obj2) {
        // This cast requires a boxed Integer, unlike the Number cast in the sibling lambdas; any
        // other numeric type throws ClassCastException.
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // ORing 1 sets the lowest bit of the saved changed flags, and updateChangedFlags adjusts
        // them before the call; the trailing 0 passes no default-argument mask.
        ChatIconButtonsKt.chatIconButton(this.$onClick, this.$$this$invoke, this.$contentDescription,
                this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
    }
}
