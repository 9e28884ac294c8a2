/*
 * Redraws StringValueWithIcon for one label and icon when invoked with a Composer, always with
 * changed flags of 1.
 */
package app.detail;

import com.eldarix.loans.network.purchaseManagement.Icon;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLabelRenderer implements Function2<Composer, Integer, Unit> {
    public final Icon $icon;
    public final String label;

    // The int argument is not kept; the content is always recomposed with flags of 1.
    public IconLabelRenderer(String label, Icon icon, int changed) {
        this.label = label;
        this.$icon = icon;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Unlike IconTextRenderer, which calls StringValueWithMutedIcon, this calls the plain
        // StringValueWithIcon with the same argument order.
        ValueWithIconRows.StringValueWithIcon(this.label, this.$icon, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
