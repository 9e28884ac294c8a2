/*
 * Captures every argument of PurchaseDetailSectionKt.ExpandableDetails together with two int
 * values, and when invoked with a Composer calls that function again with the same values. The
 * boxed int that invoke receives is only unboxed. The flags passed on are built from the saved
 * $$changed, while $$default is handed over unchanged as the last argument.
 */
package app.detail;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.loans.network.purchaseManagement.DisputeAction;
import com.eldarix.loans.network.purchaseManagement.Icon;
import com.eldarix.loans.network.purchaseManagement.TrackingV3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlinx.collections.immutable.ImmutableList;

public final class DisputeScreenWrapper implements Function2 {
    public final Icon $icon;
    public final AffirmCopy $copy;
    public final ImmutableList $bannerStyle;
    public final TrackingV3 $tracking;
    public final Function1 $onPrimaryClick;
    public final Function1 $onSecondaryClick;
    public final Modifier $modifier;
    public final DisputeAction $disputeAction;
    public final int $$changed;
    public final int $$default;

    /**
     * Arguments arrive in the same order that invoke later passes them to ExpandableDetails, with
     * the two ints stored last.
     */
    public DisputeScreenWrapper(Icon icon, AffirmCopy affirmCopy, ImmutableList immutableList, TrackingV3 trackingV3, Function1 function1, Function1 function12, Modifier modifier, DisputeAction disputeAction, int i, int i2) {
        $icon = icon;
        $copy = affirmCopy;
        $bannerStyle = immutableList;
        $tracking = trackingV3;
        $onPrimaryClick = function1;
        $onSecondaryClick = function12;
        $modifier = modifier;
        $disputeAction = disputeAction;
        $$changed = i;
        $$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The lowest bit of $$changed is set before updateChangedFlags runs; for a saved value of
        // 6, 6 | 1 gives 7, and a value that already has the bit, such as 7, stays 7.
        PurchaseDetailSectionKt.ExpandableDetails($icon, $copy, $bannerStyle, $tracking, $onPrimaryClick, $onSecondaryClick, $modifier, $disputeAction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
