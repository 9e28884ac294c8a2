/*
 * Binds the dialog layout: bind looks up eight children of a root that must be a DialogView, in a
 * fixed order, and returns the views in one DialogBinding. A labelled block lets any failed lookup
 * jump straight to a single error path that names the missing view by its resource name in a
 * NullPointerException, so a returned binding never holds a null view. Fields are public and
 * final, set only by the constructor.
 */
package ui.bindings;

import app.bottomsheet.DialogIds;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.eldarix.dialogutils.DialogView;

import androidx.viewbinding.ViewBindings;

public final class DialogBinding {
  /**
   * The same object as the view passed to bind, after its cast to DialogView.
   */
  public final DialogView rootView;

  public final FrameLayout bottomExtraViewWrapper;

  public final ImageView dialogImage;

  public final TextView message;

  public final LinearLayout optionsWrapper;

  public final TextView title;

  public final ProgressBar loadingSpinner;

  public DialogBinding(DialogView rootView, FrameLayout bottomExtraViewWrapper,
      ImageView dialogImage, TextView dialogMessage,
      LinearLayout optionsWrapper, TextView dialogTitle,
      FrameLayout dialogTopExtraViewWrapper, ProgressBar loadingSpinner) {
    this.rootView = rootView;
    this.bottomExtraViewWrapper = bottomExtraViewWrapper;
    this.dialogImage = dialogImage;
    this.message = dialogMessage;
    this.optionsWrapper = optionsWrapper;
    this.title = dialogTitle;
    this.loadingSpinner = loadingSpinner;
  }

  /**
   * Lookup order decides which view is reported when several are missing; for example, if both the
   * image and the title are absent, the image is named because it is checked first.
   */
  public static DialogBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception
    int id;
    missingId: {
      id = DialogIds.dialogBottomExtraViewWrapper;
      FrameLayout bottomExtraViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomExtraViewWrapper == null) {
        break missingId;
      }

      id = DialogIds.dialogImage;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = DialogIds.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = DialogIds.dialogOptionsWrapper;
      LinearLayout optionsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (optionsWrapper == null) {
        break missingId;
      }

      // The cast comes only after four lookups succeed, so a root of another type fails here with
      // ClassCastException rather than at the start.
      DialogView root = (DialogView) rootView;

      id = DialogIds.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = DialogIds.dialogTopExtraViewWrapper;
      FrameLayout dialogTopExtraViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopExtraViewWrapper == null) {
        break missingId;
      }

      id = DialogIds.loadingSpinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // the scroll container is only required to be present; it is not kept
      id = DialogIds.scrollContent;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      return new DialogBinding(root, bottomExtraViewWrapper, dialogImage, dialogMessage,
          optionsWrapper, dialogTitle, dialogTopExtraViewWrapper, loadingSpinner);
    }
    // getResourceName gives the full package, type and entry name of id; an id with no matching
    // resource would make this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a partly bound dialog.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
