/*
 * Holds the sheet copy, three callbacks, an int variant, a horizontal alignment and a boolean.
 * When invoked as a Function2<Composer, Integer, Unit>, it replays them into
 * BottomSheetKt.ContentLayout.
 */
package app.loan.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.pelvofen.content.HalfSheetInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlanEditComposable implements Function2<Composer, Integer, Unit> {
    public final HalfSheetInfo planInfo;
    public final Function0<Unit> onEditPlan;
    public final Function0<Unit> onCancelPlan;
    public final Function0<Unit> onDismiss;
    public final int variant;
    public final Alignment.Horizontal alignment;
    public final boolean enabled;

    public PlanEditComposable(HalfSheetInfo halfSheetInfo, Function0<Unit> onEditPlan, Function0<Unit> function02, Function0<Unit> function03, int i, Alignment.Horizontal alignment, boolean z, int i2) {
        this.planInfo = halfSheetInfo;
        this.onEditPlan = onEditPlan;
        // The second and third callback arguments become onCancelPlan and onDismiss, and
        // ContentLayout receives the edit, cancel and dismiss callbacks in that order.
        this.onCancelPlan = function02;
        this.onDismiss = function03;
        this.variant = i;
        this.alignment = alignment;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The changed flags passed to ContentLayout are always built from the constant 1, whatever
        // int this method receives.
        BottomSheetKt.ContentLayout(this.planInfo, this.onEditPlan, this.onCancelPlan, this.onDismiss, this.variant, this.alignment, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
