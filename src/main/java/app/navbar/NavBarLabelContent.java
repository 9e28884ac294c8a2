package app.navbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavBarLabelContent implements Function2 {
    public final int $changed;
    public final long color;
    public final Function3 $startIcon;
    public final Function3 content;
    public final Function3 trailingContent;

    /**
     * Arguments go to HeaderNavBarContent in constructor order, and the third Function3 is held in
     * $startIcon.
     */
    public NavBarLabelContent(Function3 content, Function3 trailingContent, Function3 function33, long color, int i) {
        this.content = content;
        this.trailingContent = trailingContent;
        this.$startIcon = function33;
        this.color = color;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // There is no $default mask here. The lowest flag bit is forced on, so a $changed of 0
        // becomes 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        Function3 function3 = this.$startIcon;
        long color = this.color;
        NavBarKt.HeaderNavBarContent(this.content, this.trailingContent, function3, color, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
