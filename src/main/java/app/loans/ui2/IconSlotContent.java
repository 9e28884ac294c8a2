/*
 * Draws the captured slot Icon with IconRenderer.RenderIcon each time it is invoked, unless the
 * composer can skip the group.
 */
package app.loans.ui2;

import com.eldarix.loans.network.purchaseManagement.Icon;

import app.icons.IconRenderer;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconSlotContent implements Function2 {
    public final Icon $slot;
    /**
     * Given to RenderIcon as its fourth argument rather than checked here.
     */
    public final int $$changed;

    public IconSlotContent(Icon slot, int changed) {
        this.$slot = slot;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of changedArg equal 2 and the composer is skipping, drawing is skipped.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            // Example: changedArg 2 gives 2 & 3 = 2, so drawing is skipped while skipping.
            // changedArg 1 gives 1, so the icon is drawn.
            composer.skipToGroupEnd();
        } else {
            IconRenderer.RenderIcon(this.$slot, null, null, this.$$changed, composer, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
