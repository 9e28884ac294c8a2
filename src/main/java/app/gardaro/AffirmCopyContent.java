/*
 * Renders one InstructionItem from a captured modifier, icon and two AffirmCopy values each time
 * it is invoked with a Composer and an Integer.
 */
package app.gardaro;

import androidx.compose.ui.Modifier;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class AffirmCopyContent implements Function2 {
    public final Modifier modifier;
    public final int icon;
    public final AffirmCopy title;
    public final AffirmCopy subtitle;

    /**
     * The trailing int is accepted but not stored.
     */
    public AffirmCopyContent(Modifier modifier, int icon, AffirmCopy affirmCopy, AffirmCopy affirmCopy2, int i) {
        this.modifier = modifier;
        this.icon = icon;
        this.title = affirmCopy;
        this.subtitle = affirmCopy2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The arguments must be a Composer and an Integer, or these casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask always comes from the constant 1, not from the Integer argument, which is only
        // unboxed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        GardaRoDetailsKt.InstructionItem(this.modifier, this.icon, this.title, this.subtitle, composer, changed);
        return Unit.INSTANCE;
    }
}
