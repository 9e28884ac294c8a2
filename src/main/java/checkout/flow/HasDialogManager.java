/*
 * Lets a host expose its DialogCallbacks; the result is marked non-null.
 */
package checkout.flow;

import app.bottomsheet.DialogCallbacks;

import org.jetbrains.annotations.NotNull;

public interface HasDialogManager {
    @NotNull
    DialogCallbacks getDialogManager();
}
