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
    public final Object invoke(Object param1Object1, Object param1Object2)
    {
        Composer param1Composer = (Composer)param1Object1;
        // When the low two bits equal 2 and the composer allows skipping, the icon group is
        // skipped instead of redrawn.
        int i = ((Number)param1Object2).intValue() & 0x3;
        if (i == 2 && param1Composer.getSkipping()) {
            param1Composer.skipToGroupEnd();
        } else {
            IconRenderer.RenderIcon(this.icon, null, null, this.size, param1Composer, 0, 6);
        }
        return Unit.INSTANCE;
    }
    
    public IconContent(Icon paramIcon, int paramInt) {
        this.icon = paramIcon;
        this.size = paramInt;
    }
}
