/*
 * Binds a declination bottom sheet to its close icon, disclosure wrapper, disclosure title and
 * option close button. bind checks five ids in order and throws, naming the first id whose lookup
 * returns null. The constructor only stores values, and bind passes the same cast root into both
 * rootView and root, so those two fields refer to one object.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.eldarix.browser.implementation.bottomsheet.JaldelinDeclinationBottomSheet;

import app.browser.ui.ViewIdResources;
import views.ViewFinder;

public final class JaldelinDeclinationBinding {
  @NonNull
  public final JaldelinDeclinationBottomSheet rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout disclosureWrapper;

  @NonNull
  public final TextView disclosureTitle;

  @NonNull
  public final Button optionCloseButton;

  @NonNull
  public final JaldelinDeclinationBottomSheet root;

  public JaldelinDeclinationBinding(
      @NonNull JaldelinDeclinationBottomSheet rootView,
      @NonNull ImageView closeButton,
      @NonNull LinearLayout disclosureWrapper,
      @NonNull TextView disclosureTitle,
      @NonNull Button optionCloseButton,
      @NonNull JaldelinDeclinationBottomSheet root
     ) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.disclosureWrapper = disclosureWrapper;
    this.disclosureTitle = disclosureTitle;
    this.optionCloseButton = optionCloseButton;
    this.root = root;
  }

  // Looks up the required child views; throws if one of them is missing.
  @NonNull
  public static JaldelinDeclinationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can name the one that failed.
    int id;
    missingId: {
      id = ViewIdResources.closeButton;
      ImageView closeButton = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIdResources.disclosureTextWrapper;
      LinearLayout disclosureWrapper = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (disclosureWrapper == null) {
        break missingId;
      }

      id = ViewIdResources.disclosureTitle;
      TextView disclosureTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (disclosureTitle == null) {
        break missingId;
      }

      // The divider must be present for bind to succeed, yet its view is only checked against null
      // and is kept in no field.
      id = ViewIdResources.divider;
      if (ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = ViewIdResources.optionCloseButton;
      Button optionCloseButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (optionCloseButton == null) {
        break missingId;
      }

      // Cast once and reused for both root fields; a root that is not this bottom-sheet type
      // throws ClassCastException here, after all five lookups have passed.
      JaldelinDeclinationBottomSheet root = (JaldelinDeclinationBottomSheet) rootView;

      return new JaldelinDeclinationBinding(root, closeButton,
          disclosureWrapper, disclosureTitle, optionCloseButton, root);
    }
    // Reached only through a break. For example, with the divider absent, id holds the divider id
    // and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
