/*
 * Holds every argument PromoSection needs: modifier, title and body copy, two button texts,
 * primary, secondary and close callbacks, and a URL-click callback. It replays them into
 * PromoSection each time it is invoked with a Composer. All fields are final, so every invocation
 * renders the same inputs, and the constructor's trailing int is discarded.
 */
package affirm.ui.modal;

import androidx.compose.ui.Modifier;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CopyTextPairFunction implements Function2 {
    public final Modifier modifier;
    public final AffirmCopy title;
    public final AffirmCopy body;
    public final String primaryText;
    public final String secondaryText;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onClose;
    public final Function1 onUrlClick;

    /**
     * The final int parameter is neither stored nor read.
     */
    public CopyTextPairFunction(Modifier modifier, AffirmCopy title, AffirmCopy body, String primaryText, String secondaryText, Function0 onPrimary, Function0 onSecondary, Function0 onClose, Function1 onUrlClick, int i) {
        this.modifier = modifier;
        this.title = title;
        this.body = body;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onClose = onClose;
        this.onUrlClick = onUrlClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // updateChangedFlags is given a fixed 1, so the second invoke argument has no effect on
        // the flags PromoSection receives.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        Function0 onClose = this.onClose;
        Function1 onUrlClick = this.onUrlClick;
        PromoComposablesKt.PromoSection(this.modifier, this.title, this.body, this.primaryText, this.secondaryText, this.onPrimary, this.onSecondary, onClose, onUrlClick, composer, flags);
        return Unit.INSTANCE;
    }
}
