/*
 * Callback contract that a dialog host uses to report a cancel and to hand over the Dialog for
 * setup.
 */
package app.bottomsheet;

import android.app.Dialog;

import org.jetbrains.annotations.NotNull;

public interface DialogCallbacks {
    
    void onCancel();

    void onConfigure(@NotNull Dialog paramDialog);
}
