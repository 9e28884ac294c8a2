/*
 * Gathers the address-confirmation page's views into one object of final fields. bind looks up
 * nine ids in a fixed order and stops at the first lookup that returns null. It then casts each
 * found view to its field type and passes it to the constructor by position. The page itself is
 * not kept.
 */
package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.eldarix.auth.implementation.identity.ConfirmAddressPage;
import com.eldarix.navigation.ui.widget.NavBar;

import melbevan.R;
import views.ViewFinder;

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
     * Parameter order matches bind: button, radio group, text, content layout, nav bar, then
     * submit, description, edit button and button row. The page argument is ignored.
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

    /**
     * Looks the views up in the page, its layout's root (confirm_address_page), and fails on the
     * first one that is absent, naming it.
     */
    public static ConfirmAddressPageBinding bind(ConfirmAddressPage page) {
        // Each id's position in this array fixes its slot in views and so its constructor
        // argument. Index 5 (confirmAddressSubmit) becomes secondaryButton and index 7
        // (confirmAddressEditButton) becomes tertiaryButton. Reordering the ids without reordering
        // the casts below would put views in the wrong fields.
        int[] ids = {R.id.addressConfirmButton, R.id.addressRadioGroup, R.id.addressTextView,
                R.id.confirmAddressContent, R.id.confirmAddressNav, R.id.confirmAddressSubmit,
                R.id.confirmAddressDescription, R.id.confirmAddressEditButton, R.id.confirmAddressButtons};
        android.view.View[] views = new android.view.View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Lookups run in array order, so a null for an early id ends the loop before later ids
            // are searched.
            views[i] = ViewFinder.findChildViewById(ids[i], page);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(page.getResources().getResourceName(ids[i])));
            }
        }
        // A found view whose type differs from its cast makes this throw ClassCastException rather
        // than the missing-view NullPointerException.
        return new ConfirmAddressPageBinding(page, (Button) views[0], (RadioGroup) views[1], (TextView) views[2],
                (LinearLayout) views[3], (NavBar) views[4], (Button) views[5], (TextView) views[6], (Button) views[7],
                (LinearLayout) views[8]);
    }
}
