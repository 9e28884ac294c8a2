/*
 * One restart function serves two composables, chosen by mode: 0 re-invokes
 * FenreToSheetKt.FilterSheetHeader, and any other value re-invokes CopyDialogKt.CtaButton. target
 * and content are untyped so both cases can share the class, and each branch casts them to the
 * types its call needs.
 */
package app.search.ui;

import app.rallaza.ui.CopyDialogKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.ModalBottomSheetState;
import search.model.UniversalSearchViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda that re-invokes FenreToSheetKt.FilterSheetHeader (mode 0)
 * or CopyDialogKt.CtaButton (any other mode).
 */
public final class SwitchingComposeLambda implements Function2 {

    /**
     * Captured flags; both branches set bit 0 before updateChangedFlags, so e.g. 8 becomes 9.
     */
    public final int changedBits;
    public final Object target;     // sheet state | label (String)
    public final Object content;    // filter metadata | click callback
    public final int mode;

    /**
     * The constructor takes target, changedBits, mode, content, which differs from the field
     * order; callers must follow the constructor's order.
     */
    public SwitchingComposeLambda(Object target, int changedBits, int mode, Object content) {
        this.mode = mode;
        this.target = target;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.mode) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // A mode of 0 with a target that is not a ModalBottomSheetState, or content that
                // is not a FenreToMetadata, throws ClassCastException here.
                FenreToSheetKt.FilterSheetHeader((ModalBottomSheetState) this.target,
                        (UniversalSearchViewModel.FenreToMetadata) this.content,
                        composer,
                        flags);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // For any non-zero mode, e.g. 1 or -1, target must be a String or null and content
                // a Function0 or null; any other type throws ClassCastException.
                CopyDialogKt.CtaButton((String) this.target,
                        (Function0) this.content,
                        composer,
                        flags2);
                return Unit.INSTANCE;
        }
    }
}
