/*
 * Holds typed references to the verify_payment_page layout's FrameLayout root and eleven named
 * views: the due date notice, three TableCellView rows for the payment's date, amount and method,
 * the recent payment note with its container, the futurePayExplanation BlockingView, the verify
 * button, the NavBar, the authorization text and the tableCellLeftIcon image. The inflate methods
 * read the layout and pass the root to bind, which looks up all eleven by id in field order and
 * throws NullPointerException naming the first one absent. Only bind calls the private
 * constructor, so each instance carries every view.
 */
package loansui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/verify_payment_page.xml. */
public final class VerifyPaymentPageBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as the FrameLayout the root is cast to in
   * bind.
   */
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView dueDateNotice;

  @NonNull
  public final com.eldarix.ui.widget.TableCellView paymentDateCell;

  @NonNull
  public final com.eldarix.ui.widget.TableCellView paymentAmountCell;

  @NonNull
  public final com.eldarix.ui.widget.TableCellView paymentMethodCell;

  /**
   * recentPaymentNoteContainer and recentPaymentNote are separate lookups, and bind requires both,
   * so a layout keeping the note without its container still fails.
   */
  @NonNull
  public final android.widget.FrameLayout recentPaymentNoteContainer;

  @NonNull
  public final android.widget.TextView recentPaymentNote;

  @NonNull
  public final com.eldarix.navigation.ui.widget.BlockingView futurePayExplanation;

  @NonNull
  public final android.widget.Button verifyButton;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar navBar;

  @NonNull
  public final android.widget.TextView authorizationText;

  @NonNull
  public final android.widget.ImageView tableCellLeftIcon;

  /**
   * Stores the views exactly as bind found them; no argument is checked here.
   */
  private VerifyPaymentPageBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView dueDateNotice, @NonNull com.eldarix.ui.widget.TableCellView paymentDateCell, @NonNull com.eldarix.ui.widget.TableCellView paymentAmountCell, @NonNull com.eldarix.ui.widget.TableCellView paymentMethodCell, @NonNull android.widget.FrameLayout recentPaymentNoteContainer, @NonNull android.widget.TextView recentPaymentNote, @NonNull com.eldarix.navigation.ui.widget.BlockingView futurePayExplanation, @NonNull android.widget.Button verifyButton, @NonNull com.eldarix.navigation.ui.widget.NavBar navBar, @NonNull android.widget.TextView authorizationText, @NonNull android.widget.ImageView tableCellLeftIcon) {
    this.rootView = rootView;
    this.dueDateNotice = dueDateNotice;
    this.paymentDateCell = paymentDateCell;
    this.paymentAmountCell = paymentAmountCell;
    this.paymentMethodCell = paymentMethodCell;
    this.recentPaymentNoteContainer = recentPaymentNoteContainer;
    this.recentPaymentNote = recentPaymentNote;
    this.futurePayExplanation = futurePayExplanation;
    this.verifyButton = verifyButton;
    this.navBar = navBar;
    this.authorizationText = authorizationText;
    this.tableCellLeftIcon = tableCellLeftIcon;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyPaymentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so it has no container layout parameters and must be added
    // to a view tree by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyPaymentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent for layout parameters but false for attaching; addView below
    // does the attaching so that it happens only when the caller asks.
    View root = inflater.inflate(R.layout.verify_payment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyPaymentPageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every miss leave by one break to the shared throw. Because id is
    // assigned before each lookup, the throw names the first absent view: with paymentMethodCell
    // missing, dueDateNotice and the two cells before it are found, id holds
    // R.id.paymentMethodCell, and the eight views after it are not searched.
    missingId: {
      id = R.id.dueDateNotice;
      android.widget.TextView dueDateNotice = ViewBindings.findChildViewById(rootView, id);
      if (dueDateNotice == null) {
        break missingId;
      }

      id = R.id.paymentDateCell;
      com.eldarix.ui.widget.TableCellView paymentDateCell = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateCell == null) {
        break missingId;
      }

      id = R.id.paymentAmountCell;
      com.eldarix.ui.widget.TableCellView paymentAmountCell = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountCell == null) {
        break missingId;
      }

      id = R.id.paymentMethodCell;
      com.eldarix.ui.widget.TableCellView paymentMethodCell = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCell == null) {
        break missingId;
      }

      id = R.id.recentPaymentNoteContainer;
      android.widget.FrameLayout recentPaymentNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentPaymentNoteContainer == null) {
        break missingId;
      }

      id = R.id.recentPaymentNote;
      android.widget.TextView recentPaymentNote = ViewBindings.findChildViewById(rootView, id);
      if (recentPaymentNote == null) {
        break missingId;
      }

      id = R.id.futurePayExplanation;
      com.eldarix.navigation.ui.widget.BlockingView futurePayExplanation = ViewBindings.findChildViewById(rootView, id);
      if (futurePayExplanation == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      android.widget.Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.navBar;
      com.eldarix.navigation.ui.widget.NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.authorizationText;
      android.widget.TextView authorizationText = ViewBindings.findChildViewById(rootView, id);
      if (authorizationText == null) {
        break missingId;
      }

      id = R.id.tableCellLeftIcon;
      android.widget.ImageView tableCellLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (tableCellLeftIcon == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new VerifyPaymentPageBinding((android.widget.FrameLayout) rootView, dueDateNotice, paymentDateCell, paymentAmountCell, paymentMethodCell, recentPaymentNoteContainer, recentPaymentNote, futurePayExplanation, verifyButton, navBar, authorizationText, tableCellLeftIcon);
    }
    // The id left by the break becomes its resource name, the only detail the exception carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
