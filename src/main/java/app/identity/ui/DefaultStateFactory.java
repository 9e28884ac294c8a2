/*
 * Supplier that returns a new, default-constructed DropdownState on every call, typed as
 * Function0<DropdownState>.
 */
package app.identity.ui;

import dropdown.menu.DropdownState;
import kotlin.jvm.functions.Function0;

public final class DefaultStateFactory implements Function0<DropdownState> {
    @Override // kotlin.jvm.functions.Function0
    public final DropdownState invoke() {
        return new DropdownState();
    }
}
