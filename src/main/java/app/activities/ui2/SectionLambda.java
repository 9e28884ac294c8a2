/*
 * Callback taking a composer and a changed value that redraws the address remediation dialog for a
 * captured loaded content section with its primary and secondary callbacks.
 */
package app.activities.ui2;

import app.account.metadata.DataResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SectionLambda implements Function2 {
    public final DataResult.LoadedContent section;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public SectionLambda(DataResult.LoadedContent section, Function0 onPrimary, Function0 onSecondary, int flags) {
        this.section = section;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The primary callback comes before the secondary, as in AddressRemediationDialog's
        // parameters. Both are Function0, so swapping them compiles but changes which slot each
        // callback fills. changed is fixed at updateChangedFlags(1).
        HomeScreenKt.AddressRemediationDialog(section, onPrimary, onSecondary, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
