/*
 * Captures a title, a body, two ActionItems and their click handlers, then on invoke replays them
 * into BottomSheetKt.showBodyAndActions with the supplied Composer, so that body-plus-buttons
 * block can be passed as a Function2 content slot. Unlike CopyActionsWrapper, it carries no
 * modifier, header, close handler or dismiss handler.
 */
package affirm.ui.modal;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.shopping.network.api.anywhere.ActionItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PlainTextActionsWrapper implements Function2 {
    public final AffirmCopy.AffirmPlainText title;
    public final AffirmCopy.AffirmPlainText body;
    public final ActionItem primaryAction;
    public final ActionItem secondaryAction;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;

    public PlainTextActionsWrapper(AffirmCopy.AffirmPlainText title, AffirmCopy.AffirmPlainText body, ActionItem primaryAction, ActionItem secondaryAction, Function0 onPrimaryClick, Function0 onSecondaryClick, int i) {
        this.title = title;
        this.body = body;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // changedArg is ignored. Flags always come from RecomposeScopeImplKt.updateChangedFlags(1).
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Primary values come before secondary ones within each pair. The two ActionItem arguments
        // share a type, as do the two Function0 arguments, so a swap would compile unnoticed.
        BottomSheetKt.showBodyAndActions(title, body, primaryAction, secondaryAction, onPrimaryClick, onSecondaryClick, composer, flags);
        return Unit.INSTANCE;
    }
}
