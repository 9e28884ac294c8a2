/*
 * Binds the needs_prequalified layout to four FrameLayout containers, a Button and a TextView
 * under a LinearLayout root. It looks up the same six ids, in the same order, as the first six of
 * MerchantDetailsAprBinding, so any tree that binds there also binds here. Construction happens
 * only in bind, which either returns a binding with every field non-null or throws naming the
 * first id it missed.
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

/** View binding of layout/needs_prequalified.xml. */
public final class NeedsPrequalifiedBinding implements ViewBinding {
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

  /**
   * Private, so instances exist only after bind's checks have passed.
   */
  private NeedsPrequalifiedBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout aprContainer, @NonNull android.widget.FrameLayout cashBackContainer, @NonNull android.widget.Button jaldelinCta, @NonNull android.widget.FrameLayout needsPrequalifiedContainer, @NonNull android.widget.FrameLayout aprAndJaldelinContainer, @NonNull android.widget.TextView merchantName) {
    this.rootView = rootView;
    this.aprContainer = aprContainer;
    this.cashBackContainer = cashBackContainer;
    this.jaldelinCta = jaldelinCta;
    this.needsPrequalifiedContainer = needsPrequalifiedContainer;
    this.aprAndJaldelinContainer = aprAndJaldelinContainer;
    this.merchantName = merchantName;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedsPrequalifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedsPrequalifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false yields the layout root itself; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.needs_prequalified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedsPrequalifiedBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips straight to the throw; views found before the miss are discarded and no
    // partial binding is built.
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

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all six
      // lookups succeed.
      return new NeedsPrequalifiedBinding((android.widget.LinearLayout) rootView, aprContainer, cashBackContainer, jaldelinCta, needsPrequalifiedContainer, aprAndJaldelinContainer, merchantName);
    }
    // Example: if needsPrequalifiedContainer is missing, the first three lookups pass, id stops at
    // that fourth id and its resource name, ending in id/needsPrequalifiedContainer, goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
