/*
 * Binds the bank-account confirmation page layout, whose one required child is the view with id
 * PostPurchasePromotionsBinding. inflate builds the views and hands the root to bind, which throws
 * a NullPointerException naming that id when the child is absent.
 */
package settingsbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/bank_account_confirmation_page.xml. */
public final class BankAccountConfirmationPageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Typed as a plain View, so a view of any type under this id is accepted.
   */
  @NonNull
  public final android.view.View PostPurchasePromotionsBinding;

  private BankAccountConfirmationPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View PostPurchasePromotionsBinding) {
    this.rootView = rootView;
    this.PostPurchasePromotionsBinding = PostPurchasePromotionsBinding;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankAccountConfirmationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankAccountConfirmationPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done below with addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bank_account_confirmation_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankAccountConfirmationPageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the id
    // searched for.
    missingId: {
      id = R.id.PostPurchasePromotionsBinding;
      android.view.View PostPurchasePromotionsBinding = ViewBindings.findChildViewById(rootView, id);
      if (PostPurchasePromotionsBinding == null) {
        break missingId;
      }

      return new BankAccountConfirmationPageBinding((android.widget.LinearLayout) rootView, PostPurchasePromotionsBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
