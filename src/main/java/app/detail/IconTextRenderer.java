/*
 * Redraws StringValueWithMutedIcon for one text and icon when invoked with a Composer, always with
 * changed flags of 1.
 */
package app.detail;

import com.eldarix.loans.network.purchaseManagement.Icon;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconTextRenderer implements Function2<Composer, Integer, Unit> {
    public final Icon $icon;
    public final String text;

    // The int argument is not kept; the content is always recomposed with flags of 1.
    public IconTextRenderer(String text, Icon icon, int changed) {
        this.text = text;
        this.$icon = icon;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The Integer argument reaches this overload but is not used; only text and $icon vary
        // between instances.
        ValueWithIconRows.StringValueWithMutedIcon(this.text, this.$icon, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
