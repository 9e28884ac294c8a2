package app.shop.merchant;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShapedContent implements Function2 {
    public final int changed;
    public final H0.a_2 content;
    public final float size;
    /**
     * Typed as Modifier.Companion, so only the empty modifier can be held here, not a chained one.
     */
    public final Modifier.Companion modifier;
    public final kotlinx.collections.immutable.ImmutableList state;

    public ShapedContent(Modifier.Companion modifierCompanion, kotlinx.collections.immutable.ImmutableList immutableList, float f, H0.a_2 composableLambda, int i) {
        this.modifier = modifierCompanion;
        this.state = immutableList;
        this.size = f;
        this.content = composableLambda;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z0.l_2 composer = (z0.l_2) obj;
        ((Number) obj2).intValue();
        // The same changed | 1 rule applies here, so a stored 2 becomes 3 before ItemGrid is
        // called.
        int updateChangedFlags = z0.J0_2.a(this.changed | 1);
        H0.a_2 content = this.content;
        ItemGridKt.ItemGrid(this.modifier, this.state, this.size, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
