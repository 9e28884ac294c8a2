/*
 * Composable body that draws one captured icon at a captured size, and skips its group when the
 * composer reports that nothing changed.
 */
package app.loans.ui2;

import app.icons.IconRenderer;

import com.eldarix.loans.network.purchaseManagement.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class IconContent implements Function2 {
    
    public final Icon icon;
    public final int size;
    
    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        Composer composer = (Composer)composerArg;
        // Only the low two bits of the changed mask are checked. A value of 2 means the inputs are
        // unchanged; for example, a changed of 6 gives 6 & 3 = 2, so the group is skipped if the
        // composer allows it.
        int changedBits = ((Number)changedArg).intValue() & 0x3;
        if (changedBits == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The defaults mask 6 sets the bits for the second and third parameters. Those are the
            // two passed as null, so RenderIcon uses its own defaults for them.
            IconRenderer.RenderIcon(this.icon, null, null, this.size, composer, 0, 6);
        }
        return Unit.INSTANCE;
    }
    
    public IconContent(Icon icon, int size) {
        this.icon = icon;
        this.size = size;
    }
}
