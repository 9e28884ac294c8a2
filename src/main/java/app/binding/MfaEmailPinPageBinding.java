/*
 * Holds the email PIN page's title, description, PIN field and numeric keyboard binding. bind
 * hands the lookups to EmailPinViewBinder.
 */
package app.binding;

import app.keyboard.NumericKeyboardBinding;

import android.widget.EditText;
import app.auth.flow.EmailPinViewBinder;
import android.widget.TextView;

import com.eldarix.auth.implementation.login.MfaEmailPinPage;

public final class MfaEmailPinPageBinding {
    public final NumericKeyboardBinding pinInput;
    public final EditText pinEditText;
    public final TextView titleText;
    public final TextView descriptionText;

    /**
     * The page argument is not stored.
     */
    public MfaEmailPinPageBinding(MfaEmailPinPage mfaEmailPinPage, TextView textView, NumericKeyboardBinding numericKeyboardBinding, TextView textView2, EditText editText) {
        this.titleText = textView;
        this.pinInput = numericKeyboardBinding;
        this.descriptionText = textView2;
        this.pinEditText = editText;
    }

    /** Looks up the page's views; fails naming the first one that is missing. */
    public static MfaEmailPinPageBinding bind(MfaEmailPinPage page) {
        // Delegates to EmailPinViewBinder with the page and 0, then casts whatever invoke returns;
        // a result of another type throws ClassCastException.
        return (MfaEmailPinPageBinding) new EmailPinViewBinder(page, 0).invoke();
    }
}
