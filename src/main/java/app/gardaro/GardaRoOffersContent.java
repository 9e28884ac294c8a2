/*
 * Replays a ToolBarContent call. The style, float, KeyIndexPair colors, label and click callback
 * are captured once, then passed with the caller's flags on each invoke with a Composer.
 */
package app.gardaro;

import toolbar.KeyIndexPair;
import toolbar.ToolbarStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class GardaRoOffersContent implements Function2 {
    public final KeyIndexPair colors;
    public final float density;
    public final int flags;
    public final String label;
    public final Function0 onClick;
    public final ToolbarStyle style;

    /**
     * Parameters arrive in the same order that ToolBarContent takes them, ending with the flag
     * mask.
     */
    public GardaRoOffersContent(ToolbarStyle toolbarStyle, float f, KeyIndexPair keyIndexPair, String str, Function0 function0, int i) {
        this.style = toolbarStyle;
        this.density = f;
        this.colors = keyIndexPair;
        this.label = str;
        this.onClick = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object i) {
        ((Integer) i).intValue();
        Function0 function0 = this.onClick;
        // flags | 1 forces bit 0, so flags 4 becomes 5 before updateChangedFlags. The Integer
        // argument is unboxed and ignored.
        GardaRoDetailsKt.ToolBarContent(this.style, this.density, this.colors, this.label, function0, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
