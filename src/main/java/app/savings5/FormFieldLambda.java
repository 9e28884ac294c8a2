/*
 * Stores the arguments of one SavingsManagementScreen.MenuItem call and, when invoked with a
 * Composer, calls MenuItem again with them; the second invoke argument is never read.
 */
package app.savings5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Re-invokes MenuItem with the captured arguments and updated change flags.
public final class FormFieldLambda implements Function2 {
    public final androidx.compose.ui.graphics.painter.Painter $painter;
    public final String $label;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final Function0 $onValueChange;
    public final int $$changed;
    public final int $$default;

    /**
     * enabled and readOnly are both booleans, so swapping them here or in the MenuItem call
     * compiles without error.
     */
    public FormFieldLambda(androidx.compose.ui.graphics.painter.Painter painter, String label, boolean enabled, boolean readOnly, Function0 onValueChange, int changed, int defaults) {
        this.$painter = painter;
        this.$label = label;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$onValueChange = onValueChange;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        // Only the change flags get bit 0 forced on; the defaults mask passes through as captured,
        // so changed 0 becomes 1 while a defaults value of 2 stays 2.
        SavingsManagementScreen.MenuItem($painter, $label, $enabled, $readOnly, $onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }
}
