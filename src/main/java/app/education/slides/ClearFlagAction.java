/*
 * A one-argument callback that ignores its argument and sets the shared MutableState it was given
 * to false, so everything reading that state sees false afterwards.
 */
package app.education.slides;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class ClearFlagAction implements Function1 {
    public final MutableState $isPressed$delegate;

    public ClearFlagAction(MutableState isPressed) {
        this.$isPressed$delegate = isPressed;
    }

    @Override
    public final Object invoke(Object offset) {
        this.$isPressed$delegate.setValue(false);
        return Unit.INSTANCE;
    }
}
