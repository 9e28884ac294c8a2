/*
 * Keeps the Mastercard card layout's root FrameLayout and its back and information image views as
 * typed fields. Callers either inflate the layout or hand an existing root to bind. Either way
 * both image views must exist, or an exception naming the missing one is thrown.
 */
package no;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/vcn_card_mastercard.xml. */
public final class VcnCardMastercardBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.ImageView informationButton;

  private VcnCardMastercardBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView backButton, @NonNull android.widget.ImageView informationButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.informationButton = informationButton;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VcnCardMastercardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VcnCardMastercardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent gives the root its layout params, while the false flag leaves it
    // detached. The explicit addView then attaches it, so a null parent with attachToParent true
    // fails.
    View root = inflater.inflate(R.layout.vcn_card_mastercard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VcnCardMastercardBinding bind(@NonNull View rootView) {
    int id;
    // backButton is found first, so if both image views are absent the error names backButton.
    missingId: {
      id = R.id.backButton;
      android.widget.ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.informationButton;
      android.widget.ImageView informationButton = ViewBindings.findChildViewById(rootView, id);
      if (informationButton == null) {
        break missingId;
      }

      // This is an unchecked cast, so the root must be a FrameLayout.
      return new VcnCardMastercardBinding((android.widget.FrameLayout) rootView, backButton, informationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
