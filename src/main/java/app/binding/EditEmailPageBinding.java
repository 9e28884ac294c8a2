/*
 * Binds the email-editing page by finding the included form layout inside the page and then each
 * form view inside that include. Every lookup is followed by a null check that throws through
 * missing, naming the absent id. The found views are wrapped in an EditEmailBinding that this
 * binding holds.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.eldarix.auth.implementation.identity.EditEmailPage;
import com.eldarix.central.R;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.ui.widget.AutoTextInputLayout;
import com.eldarix.validator.NonEmptyValidatedEditText;

public final class EditEmailPageBinding {
    /**
     * The included form's views; this class keeps no other reference.
     */
    public final EditEmailBinding contentBinding;

    public EditEmailPageBinding(EditEmailPage editEmailPage, EditEmailBinding editEmailBinding) {
        this.contentBinding = editEmailBinding;
    }

    /** Looks up the page's included form and its views; fails naming a missing one. */
    public static EditEmailPageBinding bind(EditEmailPage page) {
        // The form's views sit inside the included layout, so they are searched from its root
        // rather than from the page. A missing include fails before any inner lookup runs.
        View root = ViewBindings.findChildViewById(page, R.id.editEmailPageInclude);
        if (root == null) {
            throw missing(page, R.id.editEmailPageInclude);
        }
        TextView body = ViewBindings.findChildViewById(root, R.id.editEmailBody);
        if (body == null) throw missing(root, R.id.editEmailBody);
        Button confirm = ViewBindings.findChildViewById(root, R.id.editEmailConfirmButton);
        if (confirm == null) throw missing(root, R.id.editEmailConfirmButton);
        NonEmptyValidatedEditText email = ViewBindings.findChildViewById(root, R.id.editEmailText);
        if (email == null) throw missing(root, R.id.editEmailText);
        AutoTextInputLayout emailLayout = ViewBindings.findChildViewById(root, R.id.editEmailTextLayout);
        if (emailLayout == null) throw missing(root, R.id.editEmailTextLayout);
        NavBar navBar = ViewBindings.findChildViewById(root, R.id.navbarView);
        if (navBar == null) throw missing(root, R.id.navbarView);
        // The include root is cast to LinearLayout; a root of another type throws
        // ClassCastException here.
        return new EditEmailPageBinding(page,
                new EditEmailBinding((LinearLayout) root, body, confirm, email, emailLayout, navBar));
    }

    /**
     * Returns rather than throws, so callers write throw missing(...) and the compiler sees each
     * branch end. The name is resolved through the given view's resources.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
