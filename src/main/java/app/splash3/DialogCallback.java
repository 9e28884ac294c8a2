/*
 * Callback interface that receives a non-null DialogOptions.DialogBuilder as its result.
 */
package app.splash3;

import com.eldarix.dialogutils.DialogOptions;

import org.jetbrains.annotations.NotNull;

public interface DialogCallback {
    void onResult(@NotNull
    DialogOptions.DialogBuilder action);
}
