/*
 * Replays one CardContent call for a VcnDetails, a title, a subtitle, a Modifier and a String
 * callback when invoked with a Composer. The int passed to invoke is ignored.
 */
package app.detail;

import androidx.compose.ui.Modifier;
import app.ui2.VcnDetails;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TitleSubtitleRenderer implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final Modifier $modifier;
    public final Function1<? super String, Unit> $onClick;
    public final String $subtitle;
    public final String $title;
    public final VcnDetails $details;

    public TitleSubtitleRenderer(VcnDetails details, String title, String subtitle, Modifier modifier, Function1<? super String, Unit> onClick, int changed) {
        this.$details = details;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Takes the same arguments as ModelTitleRenderer's CardDetailsRow call, but CardContent
        // also takes a trailing 0. $$changed gets bit 0 set, e.g. 2 becomes 3, and $onClick is
        // cast to the raw Function1.
        VirtualCardComposablesKt.CardContent(this.$details, this.$title, this.$subtitle, this.$modifier, (kotlin.jvm.functions.Function1) this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
    }
}
