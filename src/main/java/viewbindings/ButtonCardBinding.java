/*
 * Holds the constraint-layout root, text view and button of a button card, each set once by the
 * constructor in argument order.
 */
package viewbindings;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonCardBinding {

    public final ConstraintLayout rootView;

    public final TextView textView;

    public final Button button;

    public ButtonCardBinding(ConstraintLayout constraintLayout, TextView textView, Button button) {
        this.rootView = constraintLayout;
        this.textView = textView;
        this.button = button;
    }
}
