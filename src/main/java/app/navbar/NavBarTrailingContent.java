package app.navbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavBarTrailingContent implements Function2 {
    public final long color;
    public final int $changed;
    public final Function3 $tint;
    public final Function3 content;
    public final Function3 trailingContent;

    /**
     * Arguments go to InlineNavBarContent in constructor order, and the third Function3 is held in
     * $tint.
     */
    public NavBarTrailingContent(Function3 content, Function3 trailingContent, Function3 function33, long color, int i) {
        this.content = content;
        this.trailingContent = trailingContent;
        this.$tint = function33;
        this.color = color;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // There is no $default mask here. The lowest flag bit is forced on, so a $changed of 8
        // becomes 9.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        Function3 function3 = this.$tint;
        long color = this.color;
        NavBarKt.InlineNavBarContent(this.content, this.trailingContent, function3, color, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
