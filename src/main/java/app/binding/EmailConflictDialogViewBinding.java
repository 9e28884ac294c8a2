/*
 * Binds the email-conflict dialog by checking eleven ids under the dialog's root view in a fixed
 * order through ViewFinder. Nine of the views are kept, including the root cast to
 * EmailConflictDialogView. The image and scroll content only have to exist. A single local id
 * tracks the lookup in progress, so the one throw at the end names whichever view was missing.
 */
package app.binding;

import views.ViewFinder;

import melbevan.ViewIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.eldarix.auth.implementation.login.emailconflict.EmailConflictDialogView;
import com.eldarix.ui.components.button.AffirmButton;

public final class EmailConflictDialogViewBinding {
    public final ImageView closeIcon;
    public final TextView descriptionText;
    public final TextView messageText;
    public final CardView messageView;
    public final ProgressBar loadingSpinner;
    public final TextView titleText;
    public final AffirmButton resendButton;
    public final AffirmButton updatePhoneButton;
    /**
     * The dialog view itself, stored unlike the page argument of the other bindings here.
     */
    public final EmailConflictDialogView rootView;

    public EmailConflictDialogViewBinding(EmailConflictDialogView emailConflictDialogView, ImageView imageView, TextView textView, TextView textView2, CardView cardView, AffirmButton affirmButton, TextView textView3, AffirmButton affirmButton2, ProgressBar progressBar) {
        this.rootView = emailConflictDialogView;
        this.closeIcon = imageView;
        this.descriptionText = textView;
        this.messageText = textView2;
        this.messageView = cardView;
        this.resendButton = affirmButton;
        this.titleText = textView3;
        this.updatePhoneButton = affirmButton2;
        this.loadingSpinner = progressBar;
    }

    public static EmailConflictDialogViewBinding bind(View rootView) {
        // id is set just before each lookup, so when a null check fails and control falls through
        // to the throw, id is the first missing view. For example, if dialogMessageView is absent,
        // id was set to it, the cardView check fails, and the message names dialogMessageView.
        int id = ViewIds.dialogCloseIcon;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(id, rootView);
        if (imageView != null) {
            id = ViewIds.dialogDescription;
            TextView textView = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (textView != null) {
                // dialogImage and scrollContent must be present, but they are not kept in the
                // binding.
                id = ViewIds.dialogImage;
                if (((ImageView) ViewFinder.findChildViewById(id, rootView)) != null) {
                    id = ViewIds.dialogMessageText;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(id, rootView);
                    if (textView2 != null) {
                        id = ViewIds.dialogMessageView;
                        CardView cardView = (CardView) ViewFinder.findChildViewById(id, rootView);
                        if (cardView != null) {
                            id = ViewIds.dialogResendButton;
                            AffirmButton affirmButton = (AffirmButton) ViewFinder.findChildViewById(id, rootView);
                            if (affirmButton != null) {
                                // The root is cast only after six lookups succeed. A root that is
                                // not an EmailConflictDialogView throws ClassCastException here,
                                // not the missing-view exception.
                                EmailConflictDialogView emailConflictDialogView = (EmailConflictDialogView) rootView;
                                id = ViewIds.dialogTitle;
                                TextView textView3 = (TextView) ViewFinder.findChildViewById(id, rootView);
                                if (textView3 != null) {
                                    id = ViewIds.dialogUpdatePhoneButton;
                                    AffirmButton affirmButton2 = (AffirmButton) ViewFinder.findChildViewById(id, rootView);
                                    if (affirmButton2 != null) {
                                        id = ViewIds.loadingSpinner;
                                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
                                        if (progressBar != null) {
                                            id = ViewIds.scrollContent;
                                            if (((ScrollView) ViewFinder.findChildViewById(id, rootView)) != null) {
                                                return new EmailConflictDialogViewBinding(emailConflictDialogView, imageView, textView, textView2, cardView, affirmButton, textView3, affirmButton2, progressBar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; success returns from the innermost branch.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
