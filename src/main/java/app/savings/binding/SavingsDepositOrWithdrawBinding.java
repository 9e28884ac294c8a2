/*
 * Holder for the deposit-or-withdraw page's views, filled once through the constructor; it has no
 * bind method of its own. The page root is accepted but not kept, so callers reach the page only
 * through its child views. The summary block is held as its own SavingsDepositSummaryBinding, so
 * its text fields are reached through summary.
 */
package app.savings.binding;

import checkout.flow.BoundResponseMapper;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.savings.implementation.SavingsDepositOrWithdrawPage;
import com.eldarix.ui.components.button.AffirmButton;
import com.eldarix.validator.MoneyFormattedEditText;

public final class SavingsDepositOrWithdrawBinding {
  public final TextView titleText;

  public final AffirmButton submitButton;

  public final AppCompatImageView closeIcon;

  public final MoneyFormattedEditText amountInput;

  public final TextView amountError;

  public final FrameLayout loadingContainer;

  public final BoundResponseMapper inputLayout;

  public final ProgressBar progressBar;

  /**
   * The nested summary binding arrives ready-made, so it must be bound before this object is
   * built.
   */
  public final SavingsDepositSummaryBinding summary;

  public final NavBar navBar;

  public final ScrollView scrollView;

  /**
   * Parameter order differs from the field order; the page root is the only argument that is not
   * stored.
   */
  public SavingsDepositOrWithdrawBinding(SavingsDepositOrWithdrawPage rootView,
      TextView titleText, AffirmButton submitButton,
      AppCompatImageView closeIcon, MoneyFormattedEditText amountInput,
      TextView amountError, FrameLayout loadingContainer,
      BoundResponseMapper inputLayout, ProgressBar progressBar,
      SavingsDepositSummaryBinding summary, NavBar navBar,
      ScrollView scrollView) {
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.closeIcon = closeIcon;
    this.amountInput = amountInput;
    this.amountError = amountError;
    this.loadingContainer = loadingContainer;
    this.inputLayout = inputLayout;
    this.progressBar = progressBar;
    this.summary = summary;
    this.navBar = navBar;
    this.scrollView = scrollView;
  }
}
