/*
 * Re-invokes FenreToSheetKt.FilterActionButtons with the captured sheet state and two callbacks
 * when the Compose runtime restarts that call. The Composer argument is cast and passed on, and
 * the flags come from the captured value rather than from the Integer argument.
 */
package app.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda for FenreToSheetKt.FilterActionButtons.
 */
public final class NavigatorComposeLambda implements Function2 {

    public final ModalBottomSheetState navigator;
    public final Function0 onBack;
    public final Function0 onConfirm;
    public final int changedBits;

    /**
     * Stores the four values unchanged and checks none of them, so null callbacks reach
     * FilterActionButtons as they are.
     */
    public NavigatorComposeLambda(
            ModalBottomSheetState navigator,
            Function0 onBack,
            Function0 onConfirm,
            int changedBits) {
        this.navigator = navigator;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Forwards the captured changed flags with the lowest bit set.
        int ubits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // onBack goes before onConfirm, as in the constructor; swapping the constructor arguments
        // would send each callback to the other parameter.
        FenreToSheetKt.FilterActionButtons(this.navigator, this.onBack, this.onConfirm,
                composer, ubits);
        return Unit.INSTANCE;
    }
}
