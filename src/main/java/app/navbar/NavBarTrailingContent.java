/*
 * Restart lambda for NavBarKt.InlineNavBarContent that stores leading, center and trailing slot
 * content, a color and the caller's $changed, and replays the call with each invoke's Composer. It
 * has the same shape as NavBarLabelContent but targets the inline layout.
 */
package app.navbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavBarTrailingContent implements Function2 {
    public final long color;
    public final int $changed;
    public final Function3 trailingContent;
    public final Function3 leadingContent;
    public final Function3 centerContent;

    /**
     * Arguments go to InlineNavBarContent in constructor order, and each field is named after the
     * parameter it fills.
     */
    public NavBarTrailingContent(Function3 leadingContent, Function3 centerContent, Function3 trailingContent, long color, int i) {
        this.leadingContent = leadingContent;
        this.centerContent = centerContent;
        this.trailingContent = trailingContent;
        this.color = color;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of $changed before updating the flags, so 0 is passed as 1; no
        // $default is stored or passed.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        Function3 function3 = this.trailingContent;
        long color = this.color;
        NavBarKt.InlineNavBarContent(this.leadingContent, this.centerContent, function3, color, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
