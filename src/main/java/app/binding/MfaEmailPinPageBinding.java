package app.binding;

import checkout.flow.BoundResponseMapper;

import android.widget.EditText;
import android.widget.TextView;

import com.eldarix.auth.implementation.login.MfaEmailPinPage;

/**
 * Holds the PIN page's views. The page argument is not stored.
 */
public final class MfaEmailPinPageBinding {
    public final BoundResponseMapper pinInput;
    public final EditText pinEditText;
    public final TextView titleText;
    public final TextView descriptionText;

    /**
     * The two TextViews map by position: the first is the title and the second is the description.
     */
    public MfaEmailPinPageBinding(MfaEmailPinPage mfaEmailPinPage, TextView textView, BoundResponseMapper boundResponseMapper, TextView textView2, EditText editText) {
        this.titleText = textView;
        this.pinInput = boundResponseMapper;
        this.descriptionText = textView2;
        this.pinEditText = editText;
    }
}
