/*
 * Ties the create card layout to typed references for its nine named views: the content frame,
 * description and prequalify texts, the prequalified group, two buttons, the decline text and the
 * amount text. inflate builds the layout and passes its root to bind. bind looks each child up by
 * id in declaration order, and only when all nine are found does it build the binding. The first
 * missing view stops the search, and its resource name is put in the exception's message.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/create_card.xml. */
public final class CreateCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * A FrameLayout, so the lookup result is typed to that class.
   */
  @NonNull
  public final android.widget.FrameLayout contentLayout;

  @NonNull
  public final android.widget.TextView descriptionText;

  @NonNull
  public final android.widget.Button descriptionButton;

  @NonNull
  public final android.widget.TextView prequalifyDescriptionText;

  @NonNull
  public final android.widget.TextView prequalifyText;

  /**
   * Typed as a plain View, so any view class with this id fits.
   */
  @NonNull
  public final android.view.View prequalifiedGroup;

  /**
   * One of two buttons, beside descriptionButton.
   */
  @NonNull
  public final android.widget.Button actionButton;

  @NonNull
  public final android.widget.TextView declineText;

  /**
   * The last view bind looks up.
   */
  @NonNull
  public final android.widget.TextView amountText;

  private CreateCardBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout contentLayout, @NonNull android.widget.TextView descriptionText, @NonNull android.widget.Button descriptionButton, @NonNull android.widget.TextView prequalifyDescriptionText, @NonNull android.widget.TextView prequalifyText, @NonNull android.view.View prequalifiedGroup, @NonNull android.widget.Button actionButton, @NonNull android.widget.TextView declineText, @NonNull android.widget.TextView amountText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.descriptionButton = descriptionButton;
    this.prequalifyDescriptionText = prequalifyDescriptionText;
    this.prequalifyText = prequalifyText;
    this.prequalifiedGroup = prequalifiedGroup;
    this.actionButton = actionButton;
    this.declineText = declineText;
    this.amountText = amountText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false because an attaching inflate returns the parent instead of
    // this layout's root.
    View root = inflater.inflate(R.layout.create_card, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent here, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it names the view that was not found.
    int id;
    // A failed lookup breaks out of this block straight to the exception, skipping every lookup
    // after it.
    missingId: {
      id = R.id.contentLayout;
      android.widget.FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      android.widget.TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.descriptionButton;
      android.widget.Button descriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionButton == null) {
        break missingId;
      }

      id = R.id.prequalifyDescriptionText;
      android.widget.TextView prequalifyDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (prequalifyDescriptionText == null) {
        break missingId;
      }

      id = R.id.prequalifyText;
      android.widget.TextView prequalifyText = ViewBindings.findChildViewById(rootView, id);
      if (prequalifyText == null) {
        break missingId;
      }

      id = R.id.prequalifiedGroup;
      android.view.View prequalifiedGroup = ViewBindings.findChildViewById(rootView, id);
      if (prequalifiedGroup == null) {
        break missingId;
      }

      id = R.id.actionButton;
      android.widget.Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // If declineText is missing, the seven lookups before it have succeeded, amountText is never
      // tried, and the message names declineText.
      id = R.id.declineText;
      android.widget.TextView declineText = ViewBindings.findChildViewById(rootView, id);
      if (declineText == null) {
        break missingId;
      }

      id = R.id.amountText;
      android.widget.TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // Reached only after all nine children are found.
      return new CreateCardBinding((android.widget.LinearLayout) rootView, contentLayout, descriptionText, descriptionButton, prequalifyDescriptionText, prequalifyText, prequalifiedGroup, actionButton, declineText, amountText);
    }
    // The numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
