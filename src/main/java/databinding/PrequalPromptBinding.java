/*
 * Binds the prequal_prompt layout: three TextViews and three Buttons under a LinearLayout root.
 * Every inflate path ends in bind, which looks the six views up in field order and builds the
 * binding only when all of them exist. Otherwise it stops at the first missing view and throws
 * with that view's resource name. All references are final, so a binding reflects the view tree it
 * was built from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/prequal_prompt.xml. */
public final class PrequalPromptBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView amountLabel;

  @NonNull
  public final android.widget.TextView bodyText;

  @NonNull
  public final android.widget.Button checkNowButton;

  @NonNull
  public final android.widget.Button laterButton;

  @NonNull
  public final android.widget.Button closeButton;

  private PrequalPromptBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView titleText, @NonNull android.widget.TextView amountLabel, @NonNull android.widget.TextView bodyText, @NonNull android.widget.Button checkNowButton, @NonNull android.widget.Button laterButton, @NonNull android.widget.Button closeButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.amountLabel = amountLabel;
    this.bodyText = bodyText;
    this.checkNowButton = checkNowButton;
    this.laterButton = laterButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrequalPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives no parent, so the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrequalPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching is done by addView, so the root,
    // not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.prequal_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrequalPromptBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the throw below; id keeps the value that was being
    // searched for.
    missingId: {
      id = R.id.titleText;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      android.widget.TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.bodyText;
      android.widget.TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.checkNowButton;
      android.widget.Button checkNowButton = ViewBindings.findChildViewById(rootView, id);
      if (checkNowButton == null) {
        break missingId;
      }

      id = R.id.laterButton;
      android.widget.Button laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      android.widget.Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; binding a root of another type throws
      // ClassCastException here rather than a missing-view error.
      return new PrequalPromptBinding((android.widget.LinearLayout) rootView, titleText, amountLabel, bodyText, checkNowButton, laterButton, closeButton);
    }
    // Example: with closeButton absent, the five earlier lookups succeed, id is R.id.closeButton,
    // and its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
