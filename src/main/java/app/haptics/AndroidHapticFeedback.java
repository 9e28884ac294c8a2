/*
 * Haptic feedback adapter that forwards a type code to performHapticFeedback on the wrapped
 * AndroidComposeView.
 */
package app.haptics;

import android.view.View;

import app.haptics.a_2;

import androidx.compose.ui.platform.AndroidComposeView;

import org.jetbrains.annotations.NotNull;

public final class AndroidHapticFeedback implements a_2 {

    @NotNull
    public final AndroidComposeView view;

    public AndroidHapticFeedback(@NotNull AndroidComposeView view) {
        this.view = view;
    }

    @Override
    public final void a(int hapticFeedbackType) {
        boolean isTypeZero = true;
        if (hapticFeedbackType != 0) {
            isTypeZero = false;
        }
        View view = this.view;
        if (isTypeZero) {
            view.performHapticFeedback(0);
        } else if (hapticFeedbackType == 9) {
            view.performHapticFeedback(9);
        }
    }
}
