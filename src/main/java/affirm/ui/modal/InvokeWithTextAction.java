/*
 * Renders PromoLink with a stored text and click callback each time it is invoked with a Composer.
 * Nothing else is read, including the second argument and the constructor's int.
 */
package affirm.ui.modal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class InvokeWithTextAction implements Function2 {
    public final String text;
    public final Function0 onClick;

    public InvokeWithTextAction(String str, Function0 onClick, int i) {
        this.text = str;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The flags come from updateChangedFlags(1) only.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        PromoComposablesKt.PromoLink(this.text, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
