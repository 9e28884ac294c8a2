/*
 * Holds the arguments of one VirtualCardDetails call and replays that call when invoked with a
 * Composer. The boxed Integer overload unboxes and delegates to the int overload. That overload
 * ignores its int and uses the stored flags instead.
 */
package app.detail;

import androidx.compose.ui.Modifier;
import app.ui2.VcnDetails;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentUpdateAction implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final int $$default;
    public final Function2<? super Composer, ? super Integer, Unit> $content;
    public final Modifier modifier;
    public final Function1<? super String, Unit> $onClick;
    public final String subtitle;
    public final String title;
    public final VcnDetails details;

    public ContentUpdateAction(VcnDetails details, String title, String subtitle, Function1<? super String, Unit> onClick, Function2<? super Composer, ? super Integer, Unit> content, Modifier modifier, int changed, int defaults) {
        this.details = details;
        this.title = title;
        this.subtitle = subtitle;
        this.$onClick = onClick;
        this.$content = content;
        this.modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Arguments go out in the constructor's order, but $onClick and $content are cast to raw
     * function types, so the compiler no longer checks their parameter types. $$changed gets bit 0
     * set, e.g. 2 becomes 3, while $$default passes through unchanged.
     */
    public final void invoke(Composer composer, int i) {
        VirtualCardDetailsScreenKt.VirtualCardDetails(this.details, this.title, this.subtitle, (kotlin.jvm.functions.Function1) this.$onClick, (kotlin.jvm.functions.Function2) this.$content, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
