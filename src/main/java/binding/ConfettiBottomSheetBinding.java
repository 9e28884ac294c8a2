/*
 * Ties the confetti bottom sheet layout to typed references for its nine named views: the body,
 * limit, remaining amount and spent texts, three action views, the title and the top icon. inflate
 * builds the layout and gives the root to bind, which finds each child by id in declaration order.
 * The binding exists only if every child is found; the first missing one ends the search and is
 * named in the exception.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/confetti_bottom_sheet.xml. */
public final class ConfettiBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the layout root to be a LinearLayout, since it casts to
   * one.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView body;

  @NonNull
  public final android.widget.TextView limit;

  @NonNull
  public final android.widget.TextView remainingAmount;

  @NonNull
  public final android.widget.TextView spent;

  /**
   * The three action views are typed as plain View, so any view class in the layout under these
   * ids is accepted.
   */
  @NonNull
  public final android.view.View gotIt;

  @NonNull
  public final android.view.View manageLoans;

  @NonNull
  public final android.view.View startShopping;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The one ImageView of the sheet; its lookup is the last in bind.
   */
  @NonNull
  public final android.widget.ImageView topIcon;

  private ConfettiBottomSheetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView body, @NonNull android.widget.TextView limit, @NonNull android.widget.TextView remainingAmount, @NonNull android.widget.TextView spent, @NonNull android.view.View gotIt, @NonNull android.view.View manageLoans, @NonNull android.view.View startShopping, @NonNull android.widget.TextView title, @NonNull android.widget.ImageView topIcon) {
    this.rootView = rootView;
    this.body = body;
    this.limit = limit;
    this.remainingAmount = remainingAmount;
    this.spent = spent;
    this.gotIt = gotIt;
    this.manageLoans = manageLoans;
    this.startShopping = startShopping;
    this.title = title;
    this.topIcon = topIcon;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfettiBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfettiBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false here because an attaching inflate returns the parent, not the
    // sheet's root.
    View root = inflater.inflate(R.layout.confetti_bottom_sheet, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be given, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfettiBottomSheetBinding bind(@NonNull View rootView) {
    // After any break this holds the id whose lookup failed.
    int id;
    // Every failed lookup breaks out of this block, so later lookups are skipped and only one
    // missing view is reported.
    missingId: {
      id = R.id.body;
      android.widget.TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.limit;
      android.widget.TextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.remainingAmount;
      android.widget.TextView remainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (remainingAmount == null) {
        break missingId;
      }

      id = R.id.spent;
      android.widget.TextView spent = ViewBindings.findChildViewById(rootView, id);
      if (spent == null) {
        break missingId;
      }

      // If gotIt is missing, the four text lookups before it have succeeded, the rest are never
      // tried, and the message names gotIt.
      id = R.id.gotIt;
      android.view.View gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.manageLoans;
      android.view.View manageLoans = ViewBindings.findChildViewById(rootView, id);
      if (manageLoans == null) {
        break missingId;
      }

      id = R.id.startShopping;
      android.view.View startShopping = ViewBindings.findChildViewById(rootView, id);
      if (startShopping == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topIcon;
      android.widget.ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed.
      return new ConfettiBottomSheetBinding((android.widget.LinearLayout) rootView, body, limit, remainingAmount, spent, gotIt, manageLoans, startShopping, title, topIcon);
    }
    // The numeric id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
