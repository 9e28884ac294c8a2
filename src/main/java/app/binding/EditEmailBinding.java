package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.ui.widget.AutoTextInputLayout;
import com.eldarix.validator.NonEmptyValidatedEditText;

/**
 * The views of the edit-email form (layout/edit_email_include.xml): its body text, confirm button,
 * email field with its input layout, and nav bar.
 */
public final class EditEmailBinding {
    public final LinearLayout rootView;
    public final TextView bodyText;
    public final Button ctaButton;
    public final NonEmptyValidatedEditText editEmailText;
    public final AutoTextInputLayout emailInputLayout;
    public final NavBar navBar;

    public EditEmailBinding(LinearLayout rootView, TextView bodyText, Button ctaButton,
            NonEmptyValidatedEditText editEmailText, AutoTextInputLayout emailInputLayout, NavBar navBar) {
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.ctaButton = ctaButton;
        this.editEmailText = editEmailText;
        this.emailInputLayout = emailInputLayout;
        this.navBar = navBar;
    }
}
