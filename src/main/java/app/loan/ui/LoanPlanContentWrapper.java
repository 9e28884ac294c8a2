/*
 * Captures the arguments for BottomSheetKt.ModalSheet so the call can be made later as a
 * Function2<Composer, Integer, Unit>. The constructor stores a SheetState, the sheet copy, three
 * callbacks, an int variant, an alignment, a boolean and two flag ints. Invoke forwards all of
 * them to ModalSheet and changes only the changed flags on the way.
 */
package app.loan.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.pelvofen.content.HalfSheetInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SheetState;

public final class LoanPlanContentWrapper implements Function2<Composer, Integer, Unit> {
    public final HalfSheetInfo planInfo;
    public final SheetState sheetState;
    public final Function0<Unit> onCancelPlan;
    public final Function0<Unit> onDismiss;
    public final Function0<Unit> onEditPlan;
    public final int changed;
    public final int defaultFlags;
    public final Alignment.Horizontal alignment;
    public final boolean enabled;
    public final int variant;

    public LoanPlanContentWrapper(SheetState sheetState, HalfSheetInfo halfSheetInfo, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, int i, Alignment.Horizontal alignment, boolean z, int i2, int i3) {
        this.sheetState = sheetState;
        this.planInfo = halfSheetInfo;
        // Callbacks map by position: the first callback argument becomes onEditPlan, the second
        // onCancelPlan and the third onDismiss, and ModalSheet receives them in that same edit,
        // cancel, dismiss order.
        this.onEditPlan = function0;
        this.onCancelPlan = function02;
        this.onDismiss = function03;
        this.variant = i;
        this.alignment = alignment;
        this.enabled = z;
        this.changed = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // Unboxes the Integer and delegates to the int overload; a null Integer throws
        // NullPointerException.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // ModalSheet gets the stored changed value with bit 0 set, for example 4 | 1 = 5, passed
        // through updateChangedFlags. defaultFlags goes through exactly as stored.
        BottomSheetKt.ModalSheet(this.sheetState, this.planInfo, this.onEditPlan, this.onCancelPlan, this.onDismiss, this.variant, this.alignment, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
    }
}
