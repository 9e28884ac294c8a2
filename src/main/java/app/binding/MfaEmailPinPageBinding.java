package app.binding;

import app.keyboard.NumericKeyboardBinding;

import android.widget.EditText;
import android.widget.TextView;

import com.eldarix.auth.implementation.login.MfaEmailPinPage;

/**
 * Holds the PIN page's views. The page argument is not stored.
 */
public final class MfaEmailPinPageBinding {
    public final NumericKeyboardBinding pinInput;
    public final EditText pinEditText;
    public final TextView titleText;
    public final TextView descriptionText;

    /**
     * The two TextViews map by position: the first is the title and the second is the description.
     */
    public MfaEmailPinPageBinding(MfaEmailPinPage mfaEmailPinPage, TextView textView, NumericKeyboardBinding numericKeyboardBinding, TextView textView2, EditText editText) {
        this.titleText = textView;
        this.pinInput = numericKeyboardBinding;
        this.descriptionText = textView2;
        this.pinEditText = editText;
    }
}
