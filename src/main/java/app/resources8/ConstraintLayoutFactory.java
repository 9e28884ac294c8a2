/*
 * Contract for building a ConstraintLayout from a Context; @NotNull marks both the argument and
 * the result as non-null.
 */
package app.resources8;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.annotations.NotNull;

public interface ConstraintLayoutFactory {
    @NotNull
    ConstraintLayout createLayout(@NotNull Context context);
}
