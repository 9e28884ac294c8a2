/*
 * Replays a SchumerBox call for Compose with a captured modifier, two state objects and three
 * Function1 callbacks. invoke only forwards them in order and calls none of the callbacks.
 */
package app.checkout.adaptiveterms;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.eldarix.checkout.implementation.compose.pages.SchumerBoxStateData;
import com.eldarix.checkout.implementation.compose.pages.GardaRoStateData;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ThreeCallbackLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final SchumerBoxStateData state;
    public final GardaRoStateData field;
    /**
     * onFirst, onSecond and onThird share the type Function1, so swapping them at construction
     * still compiles and reaches SchumerBox in the swapped positions. Their order must match
     * SchumerBox's parameters.
     */
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;

    public ThreeCallbackLambda(androidx.compose.ui.Modifier modifier, SchumerBoxStateData state, GardaRoStateData field, Function1 onFirst, Function1 onSecond, Function1 onThird, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.field = field;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
    }

    @Override // Function2
	public final Object invoke(Object composer, Object changedFlags) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedFlags).intValue();
        androidx.compose.ui.Modifier modifier = this.modifier;
        com.eldarix.checkout.implementation.compose.pages.SchumerBoxStateData state = this.state;
        com.eldarix.checkout.implementation.compose.pages.GardaRoStateData field = this.field;
        kotlin.jvm.functions.Function1 onFirst = this.onFirst;
        kotlin.jvm.functions.Function1 onSecond = this.onSecond;
        kotlin.jvm.functions.Function1 onThird = this.onThird;
        // The mask is the normalized constant 1 on every replay, regardless of changed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        app.checkout.adaptiveterms.SchumerBoxComposablesKt.SchumerBox(modifier, state, field, onFirst, onSecond, onThird, it, flags);
        return Unit.INSTANCE;
    }
}
