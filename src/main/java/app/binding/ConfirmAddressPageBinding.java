package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.eldarix.auth.implementation.identity.ConfirmAddressPage;
import com.eldarix.navigation.ui.widget.NavBar;

/**
 * Holds typed references to the page's child views. The page itself is not kept.
 */
public final class ConfirmAddressPageBinding {
    public final Button button;
    public final LinearLayout buttonLayout;
    public final LinearLayout contentLayout;
    public final TextView descriptionText;
    public final NavBar navBar;
    public final RadioGroup radioGroup;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final TextView titleText;

    /**
     * Mapping is positional. The three Button arguments become button, secondaryButton and
     * tertiaryButton in that order, so swapping them at a call site rebinds the actions silently.
     */
    public ConfirmAddressPageBinding(ConfirmAddressPage confirmAddressPage, Button button, RadioGroup radioGroup, TextView textView, LinearLayout linearLayout, NavBar navBar, Button button2, TextView textView2, Button button3, LinearLayout linearLayout2) {
        this.button = button;
        this.radioGroup = radioGroup;
        this.titleText = textView;
        this.contentLayout = linearLayout;
        this.navBar = navBar;
        this.secondaryButton = button2;
        this.descriptionText = textView2;
        this.tertiaryButton = button3;
        this.buttonLayout = linearLayout2;
    }
}
