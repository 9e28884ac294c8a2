/*
 * Plain holder for the confirm-transaction page's root and four of its child views, each set once
 * in the constructor. It has no bind method, so whoever builds it must find the views first and
 * pass them in.
 */
package app.savings.binding;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.savings.implementation.SavingsConfirmTransactionPage;
import com.eldarix.ui.components.button.AffirmButton;

public final class SavingsConfirmTransactionBinding {
  public final SavingsConfirmTransactionPage rootView;

  public final AffirmButton confirmButton;

  public final LinearLayout contentLayout;

  public final ScrollView scrollView;

  public final NavBar navBar;

  public SavingsConfirmTransactionBinding(SavingsConfirmTransactionPage rootView,
      AffirmButton confirmButton, LinearLayout contentLayout,
      ScrollView scrollView, NavBar navBar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.navBar = navBar;
  }
}
