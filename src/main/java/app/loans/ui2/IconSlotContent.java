package app.loans.ui2;

import com.eldarix.loans.network.purchaseManagement.Icon;

import app.icons.IconRenderer;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content slot that draws $slot through RenderIcon.
 */
public final class IconSlotContent implements Function2 {
    public final Icon $slot;
    public final int $$changed;

    public IconSlotContent(Icon $slotList, int $$changedList) {
        this.$slot = $slotList;
        this.$$changed = $$changedList;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // When the low two bits of p2 equal 2 and the composer is skipping, drawing is skipped.
        if ((((Number) p2).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            IconRenderer.RenderIcon(this.$slot, null, null, this.$$changed, $composer, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
