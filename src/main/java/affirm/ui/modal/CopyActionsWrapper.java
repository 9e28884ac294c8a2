/*
 * Captures the arguments of one call to BottomSheetKt.showModalBottomSheet so the call can be
 * replayed later as a Function2 taking a Composer and change flags. The constructor stores ten
 * values, and each invoke passes them unchanged, in the same order, together with the given
 * composer.
 */
package affirm.ui.modal;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.shopping.network.api.anywhere.ActionItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CopyActionsWrapper implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final AffirmCopy.AffirmPlainText title;
    public final AffirmCopy.AffirmPlainText body;
    public final ActionItem primaryAction;
    public final ActionItem secondaryAction;
    public final String header;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onClose;
    public final Function0 onDismiss;

    public CopyActionsWrapper(androidx.compose.ui.Modifier modifier, AffirmCopy.AffirmPlainText title, AffirmCopy.AffirmPlainText body, ActionItem primaryAction, ActionItem secondaryAction, String header, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onClose, Function0 onDismiss, int i) {
        this.modifier = modifier;
        this.title = title;
        this.body = body;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.header = header;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onClose = onClose;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The changed flags come only from the fixed constant and changedArg is never read, so a
        // caller cannot change what is passed on.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1572865);
        // Argument order must match the showModalBottomSheet parameter list, since the two
        // ActionItem values and the four Function0 values could be swapped without a type error.
        BottomSheetKt.showModalBottomSheet(this.modifier, this.title, this.body, this.primaryAction, this.secondaryAction, this.header, this.onPrimaryClick, this.onSecondaryClick, this.onClose, this.onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
