/*
 * Binds the root LinearLayout of layout savings_disclosure_accept to its accept button and two
 * FrameLayout containers. Both inflate overloads inflate the layout and hand the root to bind.
 * bind finds the three views by id in field order and throws on the first one that is missing.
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

/** View binding of layout/savings_disclosure_accept.xml. */
public final class SavingsDisclosureAcceptBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button acceptButton;

  @NonNull
  public final android.widget.FrameLayout disclosureContainer;

  @NonNull
  public final android.widget.FrameLayout disclosureLinksContainer;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no field is null.
   */
  private SavingsDisclosureAcceptBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button acceptButton, @NonNull android.widget.FrameLayout disclosureContainer, @NonNull android.widget.FrameLayout disclosureLinksContainer) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.disclosureContainer = disclosureContainer;
    this.disclosureLinksContainer = disclosureLinksContainer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsDisclosureAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsDisclosureAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.savings_disclosure_accept, parent, false);
    // Attaching here rather than through the inflater keeps the returned root as the inflated
    // layout itself. A null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsDisclosureAcceptBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the absent view's id. If only
    // disclosureLinksContainer is missing, the first two lookups pass and the message names
    // disclosureLinksContainer.
    missingId: {
      id = R.id.acceptButton;
      android.widget.Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.disclosureContainer;
      android.widget.FrameLayout disclosureContainer = ViewBindings.findChildViewById(rootView, id);
      if (disclosureContainer == null) {
        break missingId;
      }

      id = R.id.disclosureLinksContainer;
      android.widget.FrameLayout disclosureLinksContainer = ViewBindings.findChildViewById(rootView, id);
      if (disclosureLinksContainer == null) {
        break missingId;
      }

      return new SavingsDisclosureAcceptBinding((android.widget.LinearLayout) rootView, acceptButton, disclosureContainer, disclosureLinksContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message ends with the resource name
    // of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
