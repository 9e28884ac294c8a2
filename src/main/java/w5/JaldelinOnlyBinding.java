/*
 * Gives typed, non-null access to six views inside the jaldelin_only layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind, which looks up each id in field order and
 * either builds a binding whose fields are all final or throws naming the first id it could not
 * find.
 */
package w5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/jaldelin_only.xml. */
public final class JaldelinOnlyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given view to LinearLayout, so a root
   * of any other type throws ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView jaldelinDisclosuresIcon;

  @NonNull
  public final android.widget.FrameLayout jaldelinOnlyContainer;

  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final android.widget.TextView jaldelinLabel;

  @NonNull
  public final android.widget.TextView jaldelinAmount;

  @NonNull
  public final android.widget.ImageView infoIcon;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field can hold null.
   */
  private JaldelinOnlyBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView jaldelinDisclosuresIcon, @NonNull android.widget.FrameLayout jaldelinOnlyContainer, @NonNull android.widget.TextView label, @NonNull android.widget.TextView jaldelinLabel, @NonNull android.widget.TextView jaldelinAmount, @NonNull android.widget.ImageView infoIcon) {
    this.rootView = rootView;
    this.jaldelinDisclosuresIcon = jaldelinDisclosuresIcon;
    this.jaldelinOnlyContainer = jaldelinOnlyContainer;
    this.label = label;
    this.jaldelinLabel = jaldelinLabel;
    this.jaldelinAmount = jaldelinAmount;
    this.infoIcon = infoIcon;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JaldelinOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JaldelinOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach false so the inflater can still derive the root's layout
    // params; attaching happens only below and needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.jaldelin_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JaldelinOnlyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id at the view
    // that was missing; views already found are dropped.
    missingId: {
      id = R.id.jaldelinDisclosuresIcon;
      android.widget.ImageView jaldelinDisclosuresIcon = ViewBindings.findChildViewById(rootView, id);
      if (jaldelinDisclosuresIcon == null) {
        break missingId;
      }

      id = R.id.jaldelinOnlyContainer;
      android.widget.FrameLayout jaldelinOnlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (jaldelinOnlyContainer == null) {
        break missingId;
      }

      id = R.id.label;
      android.widget.TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.jaldelinLabel;
      android.widget.TextView jaldelinLabel = ViewBindings.findChildViewById(rootView, id);
      if (jaldelinLabel == null) {
        break missingId;
      }

      id = R.id.jaldelinAmount;
      android.widget.TextView jaldelinAmount = ViewBindings.findChildViewById(rootView, id);
      if (jaldelinAmount == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      android.widget.ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      return new JaldelinOnlyBinding((android.widget.LinearLayout) rootView, jaldelinDisclosuresIcon, jaldelinOnlyContainer, label, jaldelinLabel, jaldelinAmount, infoIcon);
    }
    // Example: if jaldelinLabel is absent, id still equals R.id.jaldelinLabel and the message ends
    // with its resource name, ending in id/jaldelinLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
