/*
 * Captures a SwipeAndDecideState, six callbacks and a flags word, and replays
 * SwipeAndDecideSections.MibeRaContent with them and the Composer from invoke. invoke passes the
 * callbacks in constructor order: onChange, onOpen, onClose, onSelect, onCancel, onDismiss.
 */
package app.loan.ui;

import app.pelvofen.state.SwipeAndDecideState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes SwipeAndDecideSections.MibeRaContent with the captured arguments.
 */
public final class SheetStateLambda implements Function2 {
    public final Function0 onClose;
    /**
     * The state passed first to MibeRaContent.
     */
    public final SwipeAndDecideState state;
    public final Function0 onCancel;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function1 onChange;
    public final Function0 onOpen;
    public final int flags;

    /**
     * Parameter order follows MibeRaContent, not the field order. There are four Function0
     * and two Function1 callbacks, so a swap still compiles.
     */
    public SheetStateLambda(SwipeAndDecideState swipeAndDecideState, Function1 onChange, Function0 onOpen, Function0 onClose, Function1 onSelect, Function0 onCancel, Function0 onDismiss, int flags) {
        this.flags = flags;
        this.state = swipeAndDecideState;
        this.onChange = onChange;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 of the captured flags is set before the adjustment, e.g. 8 becomes 9.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SwipeAndDecideSections.MibeRaContent(this.state, this.onChange, this.onOpen, this.onClose, this.onSelect, this.onCancel, this.onDismiss, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
