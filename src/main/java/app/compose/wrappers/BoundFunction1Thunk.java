/*
 * Turns a KeyboardKey callback into a no-argument Function0 by fixing the key when the object is
 * built. Each invoke passes that same key to the callback and returns Unit.
 */
package app.compose.wrappers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import keyboard.KeyboardKey;

public final class BoundFunction1Thunk implements Function0 {
    public final Function1<KeyboardKey, Unit> callback;
    public final KeyboardKey value;

    public BoundFunction1Thunk(Function1<? super KeyboardKey, Unit> callback, KeyboardKey value) {
        // The cast is unchecked. A callback over any supertype of KeyboardKey still accepts the
        // stored key.
        this.callback = (Function1<KeyboardKey, Unit>) callback;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
