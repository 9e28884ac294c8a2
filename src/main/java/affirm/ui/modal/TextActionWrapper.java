/*
 * Holds a String and a click handler and, when invoked with a Composer, renders them through
 * BottomSheetKt.showHeader, giving the header as a Function2 content slot. The Composer cast fails
 * with ClassCastException if invoke gets an object of another type.
 */
package affirm.ui.modal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextActionWrapper implements Function2 {
    public final String text;
    public final Function0 onClick;

    public TextActionWrapper(String text, Function0 onClick, int i) {
        this.text = text;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // changedArg is ignored. Flags always come from RecomposeScopeImplKt.updateChangedFlags(1), whatever the caller passes.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        BottomSheetKt.showHeader(text, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
