/*
 * Captures a title copy, a body copy, a text and two callbacks, and renders PromoActionText with
 * them on each invoke through the Composer given first. The constructor's trailing int is ignored,
 * and the second invoke argument is never read.
 */
package affirm.ui.modal;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CopyTextCallbackFunction implements Function2 {
    public final AffirmCopy title;
    public final AffirmCopy body;
    public final String text;
    public final Function0 onClick;
    public final Function1 onUrlClick;

    /**
     * The first copy becomes title and the second becomes body, so swapping them at the call site
     * swaps what PromoActionText receives.
     */
    public CopyTextCallbackFunction(AffirmCopy affirmCopy, AffirmCopy affirmCopy2, String str, Function0 onClick, Function1 function1, int i) {
        this.title = affirmCopy;
        this.body = affirmCopy2;
        this.text = str;
        this.onClick = onClick;
        this.onUrlClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The flags come from a constant passed to updateChangedFlags and do not depend on obj2.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        Function0 onClick = this.onClick;
        Function1 onUrlClick = this.onUrlClick;
        PromoComposablesKt.PromoActionText(this.title, this.body, this.text, onClick, onUrlClick, composer, flags);
        return Unit.INSTANCE;
    }
}
