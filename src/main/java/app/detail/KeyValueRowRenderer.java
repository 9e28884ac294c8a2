/*
 * Replays one AuthorizedCardholderSection call with a title, a subtitle, a click action and a
 * String callback when invoked with a Composer. No defaults value is sent, unlike the renderers
 * that pass a trailing one.
 */
package app.detail;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KeyValueRowRenderer implements Function2<Composer, Integer, Unit> {
    /**
     * Changed flags of the replayed call; invoke sets bit 0 before passing them through
     * updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Passed on as a raw Function1, so its String parameter type is not checked at that call.
     */
    public final Function1<? super String, Unit> $onChange;
    public final Function0<Unit> onClick;
    public final String subtitle;
    public final String title;

    public KeyValueRowRenderer(String title, String subtitle, Function0<Unit> onClick, Function1<? super String, Unit> onChange, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.$onChange = onChange;
        this.$$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // title and subtitle share a type, so swapping them compiles. The stored flags get bit 0
        // set, so 4 becomes 5, and the int argument is ignored.
        VirtualCardComposablesKt.AuthorizedCardholderSection(this.title, this.subtitle, this.onClick, (kotlin.jvm.functions.Function1) this.$onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
