package app.detail;

import androidx.compose.ui.Modifier;
import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.loans.network.purchaseManagement.Icon;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Redraws AffirmCopyWithIcon with the copy, the icon and the Modifier.Companion held in
 * textStyle, passed in that position.
 */
public final class CopyIconRenderer implements Function2<Composer, Integer, Unit> {
    public final AffirmCopy copy;
    public final Icon icon;
    public final Modifier.Companion textStyle;

    // The int argument is not kept; the content is always recomposed with flags of 1.
    public CopyIconRenderer(AffirmCopy copy, Icon icon, Modifier.Companion textStyle, int changed) {
        this.copy = copy;
        this.icon = icon;
        this.textStyle = textStyle;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Neither the Composer's int nor the constructor's flags reach this call.
     */
    public final void invoke(Composer composer, int i) {
        ValueWithIconRows.AffirmCopyWithIcon(this.copy, this.icon, this.textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
    }
}
