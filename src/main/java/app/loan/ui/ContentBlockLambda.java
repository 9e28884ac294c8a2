/*
 * Compose content lambda that renders MibeRaDetailsSection for one captured BnplUnavailable tab
 * with its primary and secondary click callbacks. The section can then be composed again later
 * from the same captured arguments.
 */
package app.loan.ui;

import app.pelvofen.content.PayStateToggleModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ContentBlockLambda implements Function2 {
    public final int changed;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final PayStateToggleModel.PayTab.MibeRaTab.BnplUnavailable unavailableTab;

    public ContentBlockLambda(PayStateToggleModel.PayTab.MibeRaTab.BnplUnavailable unavailableTab, Function0 onPrimaryClick, Function0 onSecondaryClick, int changed) {
        this.changed = changed;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.unavailableTab = unavailableTab;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets the low bit of the captured changed flags before updateChangedFlags adjusts them,
        // so a captured 6 becomes 7 and an odd value passes through unchanged. The second invoke
        // argument is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SwipeAndDecideSections.MibeRaDetailsSection(this.unavailableTab, this.onPrimaryClick, this.onSecondaryClick, composer, flags);
        return Unit.INSTANCE;
    }
}
