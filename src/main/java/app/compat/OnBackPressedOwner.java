/*
 * LifecycleOwner that also hands out an OnBackPressedDispatcher for back-press handling.
 */
package app.compat;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

public interface OnBackPressedOwner extends LifecycleOwner {
    @NotNull
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
