/*
 * Captures one ChevronButton call's label, painter, click action and changed mask so that Compose
 * can run it again. invoke casts its first argument to a Composer and repeats the call with the
 * captured values.
 */
package compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposer implements Function2 {
    public final int changed;
    public final String label;
    public final Function0 onClick;
    public final androidx.compose.ui.graphics.painter.Painter painter;

    public ComposeRecomposer(String str, androidx.compose.ui.graphics.painter.Painter painter, Function0 function0, int i) {
        this.label = str;
        this.painter = painter;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Only the changed mask is altered: its lowest bit is set before updateChangedFlags. No
        // defaults mask exists for this call.
        NoticeBannerKt.ChevronButton(this.label, this.painter, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
