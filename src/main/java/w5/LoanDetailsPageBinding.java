/*
 * Binds the loan_details_page layout to four typed view references under a LinearLayout root: a
 * Button, a NavBar, a RecyclerView and a FrameLayout. Construction runs only through bind, reached
 * directly or from either inflate overload, and fails fast with a NullPointerException when a
 * required id is absent.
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

/** View binding of layout/loan_details_page.xml. */
public final class LoanDetailsPageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button paymentButton;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar collapsibleNavBar;

  /**
   * Typed as a RecyclerView; the lookup's generic return is cast to that type in bind, so a
   * different view class under this id throws ClassCastException.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView loanDetailsViewPager;

  @NonNull
  public final android.widget.FrameLayout tabLayout;

  private LoanDetailsPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button paymentButton, @NonNull com.eldarix.navigation.ui.widget.NavBar collapsibleNavBar, @NonNull androidx.recyclerview.widget.RecyclerView loanDetailsViewPager, @NonNull android.widget.FrameLayout tabLayout) {
    this.rootView = rootView;
    this.paymentButton = paymentButton;
    this.collapsibleNavBar = collapsibleNavBar;
    this.loanDetailsViewPager = loanDetailsViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanDetailsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach false and attaches afterwards, so the returned view is the
    // layout's own root rather than the parent, which bind needs in order to cast it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.loan_details_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanDetailsPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out to the error path, so later ids are
    // never searched.
    missingId: {
      id = R.id.paymentButton;
      android.widget.Button paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.collapsibleNavBar;
      com.eldarix.navigation.ui.widget.NavBar collapsibleNavBar = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleNavBar == null) {
        break missingId;
      }

      id = R.id.loanDetailsViewPager;
      androidx.recyclerview.widget.RecyclerView loanDetailsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (loanDetailsViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      android.widget.FrameLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new LoanDetailsPageBinding((android.widget.LinearLayout) rootView, paymentButton, collapsibleNavBar, loanDetailsViewPager, tabLayout);
    }
    // id still holds the failing lookup, so getResourceName turns it into a readable name, for
    // example one ending in id/tabLayout when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
