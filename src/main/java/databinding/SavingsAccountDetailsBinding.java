/*
 * Binds the savings account details screen: a LinearLayout root holding six table cell views and a
 * disclosures text view. Loading goes through inflate, which hands the root to bind. bind finds
 * the seven children by ID in declaration order and builds the binding only when all are present.
 * A missing child ends the lookup at once with a NullPointerException that names its resource, so
 * later children are never searched.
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

/** View binding of layout/savings_account_details.xml. */
public final class SavingsAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * The six TableCellView fields share one type, so the casts cannot tell them apart; each field
   * is matched only by its ID.
   */
  @NonNull
  public final com.eldarix.ui.widget.TableCellView savingsAccountDetailsBalance;

  @NonNull
  public final com.eldarix.ui.widget.TableCellView savingsAccountDetailsBalanceCurrent;

  @NonNull
  public final com.eldarix.ui.widget.TableCellView savingsAccountDetailsAccountNumber;

  @NonNull
  public final com.eldarix.ui.widget.TableCellView savingsAccountDetailsRoutingNumber;

  @NonNull
  public final com.eldarix.ui.widget.TableCellView savingsAccountDetailsApy;

  @NonNull
  public final com.eldarix.ui.widget.TableCellView savingsAccountDetailsYtd;

  /**
   * The only plain TextView child. A layout that used an unrelated view class under this ID would
   * fail with ClassCastException in bind rather than a missing-ID error.
   */
  @NonNull
  public final android.widget.TextView savingsAccountDetailsDisclosures;

  /**
   * Private; bind is its single caller, after every argument has passed its null check.
   */
  private SavingsAccountDetailsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.ui.widget.TableCellView savingsAccountDetailsBalance, @NonNull com.eldarix.ui.widget.TableCellView savingsAccountDetailsBalanceCurrent, @NonNull com.eldarix.ui.widget.TableCellView savingsAccountDetailsAccountNumber, @NonNull com.eldarix.ui.widget.TableCellView savingsAccountDetailsRoutingNumber, @NonNull com.eldarix.ui.widget.TableCellView savingsAccountDetailsApy, @NonNull com.eldarix.ui.widget.TableCellView savingsAccountDetailsYtd, @NonNull android.widget.TextView savingsAccountDetailsDisclosures) {
    this.rootView = rootView;
    this.savingsAccountDetailsBalance = savingsAccountDetailsBalance;
    this.savingsAccountDetailsBalanceCurrent = savingsAccountDetailsBalanceCurrent;
    this.savingsAccountDetailsAccountNumber = savingsAccountDetailsAccountNumber;
    this.savingsAccountDetailsRoutingNumber = savingsAccountDetailsRoutingNumber;
    this.savingsAccountDetailsApy = savingsAccountDetailsApy;
    this.savingsAccountDetailsYtd = savingsAccountDetailsYtd;
    this.savingsAccountDetailsDisclosures = savingsAccountDetailsDisclosures;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only. When attachToParent is true, addView attaches
    // the view and requires parent to be non-null.
    View root = inflater.inflate(R.layout.savings_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsAccountDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run balance, current balance, account number, routing number, APY, year to date,
    // then disclosures. If a layout is missing both the APY and disclosures views, id is left at
    // the APY ID and that is what gets reported.
    missingId: {
      id = R.id.savingsAccountDetailsBalance;
      com.eldarix.ui.widget.TableCellView savingsAccountDetailsBalance = ViewBindings.findChildViewById(rootView, id);
      if (savingsAccountDetailsBalance == null) {
        break missingId;
      }

      id = R.id.savingsAccountDetailsBalanceCurrent;
      com.eldarix.ui.widget.TableCellView savingsAccountDetailsBalanceCurrent = ViewBindings.findChildViewById(rootView, id);
      if (savingsAccountDetailsBalanceCurrent == null) {
        break missingId;
      }

      id = R.id.savingsAccountDetailsAccountNumber;
      com.eldarix.ui.widget.TableCellView savingsAccountDetailsAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (savingsAccountDetailsAccountNumber == null) {
        break missingId;
      }

      id = R.id.savingsAccountDetailsRoutingNumber;
      com.eldarix.ui.widget.TableCellView savingsAccountDetailsRoutingNumber = ViewBindings.findChildViewById(rootView, id);
      if (savingsAccountDetailsRoutingNumber == null) {
        break missingId;
      }

      id = R.id.savingsAccountDetailsApy;
      com.eldarix.ui.widget.TableCellView savingsAccountDetailsApy = ViewBindings.findChildViewById(rootView, id);
      if (savingsAccountDetailsApy == null) {
        break missingId;
      }

      id = R.id.savingsAccountDetailsYtd;
      com.eldarix.ui.widget.TableCellView savingsAccountDetailsYtd = ViewBindings.findChildViewById(rootView, id);
      if (savingsAccountDetailsYtd == null) {
        break missingId;
      }

      id = R.id.savingsAccountDetailsDisclosures;
      android.widget.TextView savingsAccountDetailsDisclosures = ViewBindings.findChildViewById(rootView, id);
      if (savingsAccountDetailsDisclosures == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root class throws ClassCastException here.
      return new SavingsAccountDetailsBinding((android.widget.LinearLayout) rootView, savingsAccountDetailsBalance, savingsAccountDetailsBalanceCurrent, savingsAccountDetailsAccountNumber, savingsAccountDetailsRoutingNumber, savingsAccountDetailsApy, savingsAccountDetailsYtd, savingsAccountDetailsDisclosures);
    }
    // Turns the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
