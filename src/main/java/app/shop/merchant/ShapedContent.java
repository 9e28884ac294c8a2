/*
 * Packages a call to ItemGridKt.ItemGrid so it can be run again with the modifier, list, float and
 * content lambda captured here. It takes a Composer and an int that is read but ignored.
 */
package app.shop.merchant;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShapedContent implements Function2 {
    public final int changed;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final float size;
    /**
     * Typed as Modifier.Companion, so only that single base modifier object can be captured, never
     * a modified chain.
     */
    public final Modifier.Companion modifier;
    public final kotlinx.collections.immutable.ImmutableList state;

    public ShapedContent(Modifier.Companion modifierCompanion, kotlinx.collections.immutable.ImmutableList immutableList, float f, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i) {
        this.modifier = modifierCompanion;
        this.state = immutableList;
        this.size = f;
        this.content = composableLambda;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of the stored flags is forced on before the update; for example, a stored 2
        // becomes 3.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        androidx.compose.runtime.internal.ComposableLambda content = this.content;
        ItemGridKt.ItemGrid(this.modifier, this.state, this.size, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
