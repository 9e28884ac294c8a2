/*
 * Wraps the card pill scroll layout: inflate builds the view tree and bind finds three children
 * under the LinearLayout root, a FrameLayout for the pills, a row view and the virtual card pill
 * text, then returns them together. Lookups run in a fixed order and the first missing id stops
 * bind with a NullPointerException.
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

/** View binding of layout/card_pill_scroll.xml. */
public final class CardPillScrollBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout mciPillsLayout;

  @NonNull
  public final android.view.View pillRow;

  @NonNull
  public final android.widget.TextView vcnPill;

  /**
   * Private, so instances exist only once bind has found all three views.
   */
  private CardPillScrollBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout mciPillsLayout, @NonNull android.view.View pillRow, @NonNull android.widget.TextView vcnPill) {
    this.rootView = rootView;
    this.mciPillsLayout = mciPillsLayout;
    this.pillRow = pillRow;
    this.vcnPill = vcnPill;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPillScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added to parent by hand only when attachToParent is
   * true, so parent must not be null in that case.
   */
  @NonNull
  public static CardPillScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_pill_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPillScrollBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still naming that view; for example, if pillRow is
    // absent, id is R.id.pillRow at the break, vcnPill is never searched, and the message names
    // pillRow.
    missingId: {
      id = R.id.mciPillsLayout;
      android.widget.FrameLayout mciPillsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mciPillsLayout == null) {
        break missingId;
      }

      id = R.id.pillRow;
      android.view.View pillRow = ViewBindings.findChildViewById(rootView, id);
      if (pillRow == null) {
        break missingId;
      }

      // vcnPill is searched from the root, not from mciPillsLayout or pillRow, so bind does not
      // check which of them holds it.
      id = R.id.vcnPill;
      android.widget.TextView vcnPill = ViewBindings.findChildViewById(rootView, id);
      if (vcnPill == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new CardPillScrollBinding((android.widget.LinearLayout) rootView, mciPillsLayout, pillRow, vcnPill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
