/*
 * Returns a new DropdownState on each call through the raw Function0 interface, so callers receive
 * it as Object.
 */
package app.identity.ui;

import dropdown.menu.DropdownState;
import kotlin.jvm.functions.Function0;

public final class FormStateFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new DropdownState();
    }
}
