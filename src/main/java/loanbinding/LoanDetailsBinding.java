/*
 * Holds typed references to the loan_details layout's LinearLayout root and its ten named views:
 * two Compose hosts (debtSaleNotice, incentiveBanner), the payment button, the merchant name, the
 * shopPayLogo and bppIcon images, the earningsBoostBadge text, the NavBar, a RecyclerView under
 * the id viewPager and a FrameLayout under the id tabLayout. Inflating goes through bind, which
 * finds every view by id before the private constructor runs, so an instance exists only with all
 * ten present. getRoot hands back the root for a fragment or activity to display.
 */
package loanbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/loan_details.xml. */
public final class LoanDetailsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView debtSaleNotice;

  @NonNull
  public final android.widget.Button makePaymentButton;

  @NonNull
  public final android.widget.TextView merchantName;

  @NonNull
  public final android.widget.ImageView shopPayLogo;

  @NonNull
  public final android.widget.ImageView bppIcon;

  @NonNull
  public final android.widget.TextView earningsBoostBadge;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView incentiveBanner;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar navBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView viewPager;

  @NonNull
  public final android.widget.FrameLayout tabLayout;

  /**
   * Only bind calls this, after each argument has been found, so none of the fields is ever null.
   */
  private LoanDetailsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.compose.ui.platform.ComposeView debtSaleNotice, @NonNull android.widget.Button makePaymentButton, @NonNull android.widget.TextView merchantName, @NonNull android.widget.ImageView shopPayLogo, @NonNull android.widget.ImageView bppIcon, @NonNull android.widget.TextView earningsBoostBadge, @NonNull androidx.compose.ui.platform.ComposeView incentiveBanner, @NonNull com.eldarix.navigation.ui.widget.NavBar navBar, @NonNull androidx.recyclerview.widget.RecyclerView viewPager, @NonNull android.widget.FrameLayout tabLayout) {
    this.rootView = rootView;
    this.debtSaleNotice = debtSaleNotice;
    this.makePaymentButton = makePaymentButton;
    this.merchantName = merchantName;
    this.shopPayLogo = shopPayLogo;
    this.bppIcon = bppIcon;
    this.earningsBoostBadge = earningsBoostBadge;
    this.incentiveBanner = incentiveBanner;
    this.navBar = navBar;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout parameters from a container and stays detached.
   */
  @NonNull
  public static LoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and adding the view afterwards means the inflater never attaches it
    // itself; with attachToParent true the parent then holds the root as its last child.
    View root = inflater.inflate(R.layout.loan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields, and id is set before each one, so on the first miss
    // the break carries out the id of that view and the later ones are not searched. For example,
    // with navBar absent, debtSaleNotice through incentiveBanner are found, id is R.id.navBar, and
    // viewPager and tabLayout are never looked up.
    missingId: {
      id = R.id.debtSaleNotice;
      androidx.compose.ui.platform.ComposeView debtSaleNotice = ViewBindings.findChildViewById(rootView, id);
      if (debtSaleNotice == null) {
        break missingId;
      }

      id = R.id.makePaymentButton;
      android.widget.Button makePaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (makePaymentButton == null) {
        break missingId;
      }

      id = R.id.merchantName;
      android.widget.TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.shopPayLogo;
      android.widget.ImageView shopPayLogo = ViewBindings.findChildViewById(rootView, id);
      if (shopPayLogo == null) {
        break missingId;
      }

      id = R.id.bppIcon;
      android.widget.ImageView bppIcon = ViewBindings.findChildViewById(rootView, id);
      if (bppIcon == null) {
        break missingId;
      }

      id = R.id.earningsBoostBadge;
      android.widget.TextView earningsBoostBadge = ViewBindings.findChildViewById(rootView, id);
      if (earningsBoostBadge == null) {
        break missingId;
      }

      id = R.id.incentiveBanner;
      androidx.compose.ui.platform.ComposeView incentiveBanner = ViewBindings.findChildViewById(rootView, id);
      if (incentiveBanner == null) {
        break missingId;
      }

      id = R.id.navBar;
      com.eldarix.navigation.ui.widget.NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      androidx.recyclerview.widget.RecyclerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      android.widget.FrameLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to the type the layout declares for it.
      return new LoanDetailsBinding((android.widget.LinearLayout) rootView, debtSaleNotice, makePaymentButton, merchantName, shopPayLogo, bppIcon, earningsBoostBadge, incentiveBanner, navBar, viewPager, tabLayout);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
