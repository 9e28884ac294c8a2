/*
 * Holds typed references to the views of the verify_payment layout, whose root is a LinearLayout.
 * Both inflate overloads inflate the layout and hand its root to bind. bind looks up ten required
 * child views by id in a fixed order and builds the binding only when every lookup succeeds. The
 * first absent view stops the lookups and raises a NullPointerException naming its id, so no field
 * of a returned binding is null.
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

/** View binding of layout/verify_payment.xml. */
public final class VerifyPaymentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView dueDateNotice;

  @NonNull
  public final android.view.View calendarCellView;

  @NonNull
  public final android.widget.TextView amountCellView;

  @NonNull
  public final android.view.View paymentMethodCellView;

  @NonNull
  public final android.view.View recentPaymentNote;

  @NonNull
  public final android.widget.FrameLayout recentPaymentNoteContainer;

  @NonNull
  public final android.widget.TextView futurePayAmountCellView;

  @NonNull
  public final android.widget.Button submitButton;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar toolbar;

  @NonNull
  public final android.widget.TextView authDisclosure;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view.
   */
  private VerifyPaymentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView dueDateNotice, @NonNull android.view.View calendarCellView, @NonNull android.widget.TextView amountCellView, @NonNull android.view.View paymentMethodCellView, @NonNull android.view.View recentPaymentNote, @NonNull android.widget.FrameLayout recentPaymentNoteContainer, @NonNull android.widget.TextView futurePayAmountCellView, @NonNull android.widget.Button submitButton, @NonNull com.eldarix.navigation.ui.widget.NavBar toolbar, @NonNull android.widget.TextView authDisclosure) {
    this.rootView = rootView;
    this.dueDateNotice = dueDateNotice;
    this.calendarCellView = calendarCellView;
    this.amountCellView = amountCellView;
    this.paymentMethodCellView = paymentMethodCellView;
    this.recentPaymentNote = recentPaymentNote;
    this.recentPaymentNoteContainer = recentPaymentNoteContainer;
    this.futurePayAmountCellView = futurePayAmountCellView;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.authDisclosure = authDisclosure;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent to build the root's layout params but
    // returns the layout's own root, not parent. Adding it separately below keeps bind working on
    // that root.
    View root = inflater.inflate(R.layout.verify_payment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. id still holds the
    // id of that lookup, which the code after the block turns into the message.
    missingId: {
      id = R.id.dueDateNotice;
      // findChildViewById searches below rootView, and the result takes the local's declared type.
      // A view with this id but of another class fails with ClassCastException here rather than
      // yielding null.
      android.widget.TextView dueDateNotice = ViewBindings.findChildViewById(rootView, id);
      if (dueDateNotice == null) {
        break missingId;
      }

      id = R.id.calendarCellView;
      android.view.View calendarCellView = ViewBindings.findChildViewById(rootView, id);
      if (calendarCellView == null) {
        break missingId;
      }

      id = R.id.amountCellView;
      android.widget.TextView amountCellView = ViewBindings.findChildViewById(rootView, id);
      if (amountCellView == null) {
        break missingId;
      }

      id = R.id.paymentMethodCellView;
      android.view.View paymentMethodCellView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCellView == null) {
        break missingId;
      }

      id = R.id.recentPaymentNote;
      android.view.View recentPaymentNote = ViewBindings.findChildViewById(rootView, id);
      if (recentPaymentNote == null) {
        break missingId;
      }

      id = R.id.recentPaymentNoteContainer;
      android.widget.FrameLayout recentPaymentNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentPaymentNoteContainer == null) {
        break missingId;
      }

      id = R.id.futurePayAmountCellView;
      android.widget.TextView futurePayAmountCellView = ViewBindings.findChildViewById(rootView, id);
      if (futurePayAmountCellView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      android.widget.Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      com.eldarix.navigation.ui.widget.NavBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.authDisclosure;
      android.widget.TextView authDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (authDisclosure == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here, after
      // all ten lookups have passed.
      return new VerifyPaymentBinding((android.widget.LinearLayout) rootView, dueDateNotice, calendarCellView, amountCellView, paymentMethodCellView, recentPaymentNote, recentPaymentNoteContainer, futurePayAmountCellView, submitButton, toolbar, authDisclosure);
    }
    // Reached only through a break. Example: if both dueDateNotice and submitButton are absent,
    // dueDateNotice is checked first, so id is R.id.dueDateNotice. getResourceName then gives a
    // package:type/entry name ending in id/dueDateNotice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
