/*
 * Binds the views of the email verification page. bind looks up each required child of a
 * VerifyEmailPage by its id, in a fixed order, and gives the ones it keeps to the constructor,
 * which only stores them in public final fields. The first id that yields no view stops the lookup
 * with the NullPointerException that missing builds. The page passed to bind becomes the root, so
 * a binding always wraps the same object it was bound from.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.eldarix.auth.implementation.identity.VerifyEmailPage;
import com.eldarix.central.R;
import com.eldarix.navigation.ui.widget.NavBar;

/** View binding of layout/verify_email_page.xml, whose root is the VerifyEmailPage. */
public final class VerifyEmailViews {
    /**
     * The page handed to bind itself, not a child looked up by id.
     */
    public final VerifyEmailPage rootView;
    public final TextView verifyEmailEdit;
    public final NavBar verifyEmailNav;
    public final ProgressBar verifyEmailProgress;
    public final LinearLayout verifyEmailResendNotification;
    public final TextView verifyEmailTroubleText;
    public final LinearLayout verifyEmailTroubleWrapper;
    public final TextView verifyEmailVerificationText;

    public VerifyEmailViews(VerifyEmailPage rootView, TextView verifyEmailEdit, NavBar verifyEmailNav,
            ProgressBar verifyEmailProgress, LinearLayout verifyEmailResendNotification,
            TextView verifyEmailTroubleText, LinearLayout verifyEmailTroubleWrapper,
            TextView verifyEmailVerificationText) {
        this.rootView = rootView;
        this.verifyEmailEdit = verifyEmailEdit;
        this.verifyEmailNav = verifyEmailNav;
        this.verifyEmailProgress = verifyEmailProgress;
        this.verifyEmailResendNotification = verifyEmailResendNotification;
        this.verifyEmailTroubleText = verifyEmailTroubleText;
        this.verifyEmailTroubleWrapper = verifyEmailTroubleWrapper;
        this.verifyEmailVerificationText = verifyEmailVerificationText;
    }

    /** Looks up the page's views; fails naming the first missing one. The title is only checked. */
    public static VerifyEmailViews bind(VerifyEmailPage page) {
        // findChildViewById infers its type from the variable it is assigned to, so a view of
        // another class under this id fails here with ClassCastException rather than yielding
        // null.
        TextView edit = ViewBindings.findChildViewById(page, R.id.verifyEmailEdit);
        if (edit == null) throw missing(page, R.id.verifyEmailEdit);
        NavBar nav = ViewBindings.findChildViewById(page, R.id.verifyEmailNav);
        if (nav == null) throw missing(page, R.id.verifyEmailNav);
        ProgressBar progress = ViewBindings.findChildViewById(page, R.id.verifyEmailProgress);
        if (progress == null) throw missing(page, R.id.verifyEmailProgress);
        LinearLayout resent = ViewBindings.findChildViewById(page, R.id.verifyEmailResendNotification);
        if (resent == null) throw missing(page, R.id.verifyEmailResendNotification);
        // The checks run in this order, so when several views are missing the message names only
        // the first of them.
        if (ViewBindings.findChildViewById(page, R.id.verifyEmailTitle) == null) throw missing(page, R.id.verifyEmailTitle);
        TextView troubleText = ViewBindings.findChildViewById(page, R.id.verifyEmailTroubleText);
        if (troubleText == null) throw missing(page, R.id.verifyEmailTroubleText);
        LinearLayout troubleWrapper = ViewBindings.findChildViewById(page, R.id.verifyEmailTroubleWrapper);
        if (troubleWrapper == null) throw missing(page, R.id.verifyEmailTroubleWrapper);
        TextView text = ViewBindings.findChildViewById(page, R.id.verifyEmailVerificationText);
        if (text == null) throw missing(page, R.id.verifyEmailVerificationText);
        // The order must match the constructor's parameters; three are TextViews and two
        // LinearLayouts, so swapping two of the same type would still compile but bind the wrong
        // views.
        return new VerifyEmailViews(page, edit, nav, progress, resent, troubleText, troubleWrapper, text);
    }

    /**
     * Returns rather than throws, so each caller writes throw missing(...) and the compiler treats
     * that branch as ending there.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
