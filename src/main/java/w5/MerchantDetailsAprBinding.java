/*
 * Binds the merchant_details_apr layout to four FrameLayout containers, a Button and two TextViews
 * under a LinearLayout root. Its ids match those of NeedsPrequalifiedBinding plus one more, label,
 * so a tree without label binds there but fails here. bind checks the seven ids in field order and
 * either returns a binding with all fields final and non-null or throws naming the first id it
 * could not find; both inflate overloads only create the tree and pass it on.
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

/** View binding of layout/merchant_details_apr.xml. */
public final class MerchantDetailsAprBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout aprContainer;

  @NonNull
  public final android.widget.FrameLayout cashBackContainer;

  @NonNull
  public final android.widget.Button jaldelinCta;

  @NonNull
  public final android.widget.FrameLayout needsPrequalifiedContainer;

  @NonNull
  public final android.widget.FrameLayout aprAndJaldelinContainer;

  @NonNull
  public final android.widget.TextView merchantName;

  @NonNull
  public final android.widget.TextView label;

  /**
   * Only bind invokes this, after all seven views were found, so none of the public fields can be
   * null.
   */
  private MerchantDetailsAprBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout aprContainer, @NonNull android.widget.FrameLayout cashBackContainer, @NonNull android.widget.Button jaldelinCta, @NonNull android.widget.FrameLayout needsPrequalifiedContainer, @NonNull android.widget.FrameLayout aprAndJaldelinContainer, @NonNull android.widget.TextView merchantName, @NonNull android.widget.TextView label) {
    this.rootView = rootView;
    this.aprContainer = aprContainer;
    this.cashBackContainer = cashBackContainer;
    this.jaldelinCta = jaldelinCta;
    this.needsPrequalifiedContainer = needsPrequalifiedContainer;
    this.aprAndJaldelinContainer = aprAndJaldelinContainer;
    this.merchantName = merchantName;
    this.label = label;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantDetailsAprBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantDetailsAprBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is left false so the call returns the layout root, not the parent, which bind needs
    // to cast; attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.merchant_details_apr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantDetailsAprBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, so with both cashBackContainer and label missing only
    // cashBackContainer is reported.
    missingId: {
      id = R.id.aprContainer;
      android.widget.FrameLayout aprContainer = ViewBindings.findChildViewById(rootView, id);
      if (aprContainer == null) {
        break missingId;
      }

      id = R.id.cashBackContainer;
      android.widget.FrameLayout cashBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashBackContainer == null) {
        break missingId;
      }

      id = R.id.jaldelinCta;
      android.widget.Button jaldelinCta = ViewBindings.findChildViewById(rootView, id);
      if (jaldelinCta == null) {
        break missingId;
      }

      id = R.id.needsPrequalifiedContainer;
      android.widget.FrameLayout needsPrequalifiedContainer = ViewBindings.findChildViewById(rootView, id);
      if (needsPrequalifiedContainer == null) {
        break missingId;
      }

      id = R.id.aprAndJaldelinContainer;
      android.widget.FrameLayout aprAndJaldelinContainer = ViewBindings.findChildViewById(rootView, id);
      if (aprAndJaldelinContainer == null) {
        break missingId;
      }

      id = R.id.merchantName;
      android.widget.TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      // The one check absent from NeedsPrequalifiedBinding; a missing label is reported only after
      // the six shared ids were all found.
      id = R.id.label;
      android.widget.TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new MerchantDetailsAprBinding((android.widget.LinearLayout) rootView, aprContainer, cashBackContainer, jaldelinCta, needsPrequalifiedContainer, aprAndJaldelinContainer, merchantName, label);
    }
    // Example: a missing label leaves id at R.id.label, giving a message that ends in id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
