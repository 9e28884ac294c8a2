/*
 * Hides a view by setting the captured MutableState to false, then calls the given callback.
 */
package app.pelreno.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class DismissAction implements Function0 {
    public final Function0 callback;
    public final MutableState visible;

    public DismissAction(Function0 callback, MutableState visible) {
        this.callback = callback;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        // State is cleared before the callback runs, so the callback already sees visible as
        // false.
        this.visible.setValue(Boolean.FALSE);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
