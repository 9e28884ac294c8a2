/*
 * Replays UserActivityPreviews.CopyText with the captured copy, dialog info and the two dialog
 * callbacks, so a Composer can compose the copy text again without the original caller. The first
 * argument must be a Composer or the cast fails.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import app.pelvofen.state.CardBannerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CopyContentLambda implements Function2 {
    public final AffirmCopy copy;
    public final CardBannerState.DialogInfo dialogInfo;
    public final Function1 onDialogShown;
    public final Function1 onDialogAction;
    public final int changed;

    public CopyContentLambda(AffirmCopy affirmCopy, CardBannerState.DialogInfo dialogInfo, Function1 onDialogShown, Function1 onDialogAction, int changed) {
        this.copy = affirmCopy;
        this.dialogInfo = dialogInfo;
        this.onDialogShown = onDialogShown;
        this.onDialogAction = onDialogAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The lowest bit of the stored flags is forced on, so for example 4 becomes 5, before
        // updateChangedFlags refreshes them for this call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UserActivityPreviews.CopyText(this.copy, this.dialogInfo, this.onDialogShown, this.onDialogAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
