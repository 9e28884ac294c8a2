/*
 * Holds the verify-payment page's views: four table cells, a nav bar, title, subtitle and footnote
 * texts, a container frame and the pay button. There is no lookup helper, so each view is supplied
 * through the constructor.
 */
package payment.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.payment.implementation.loans.VerifyPaymentPage;
import com.eldarix.ui.widget.TableCellView;

/** VerifyPaymentBinding class. */
public final class VerifyPaymentBinding {

  @NonNull public final TableCellView firstCell;

  @NonNull public final TableCellView secondCell;

  @NonNull public final TableCellView thirdCell;

  @NonNull public final NavBar navBar;

  @NonNull public final TextView titleView;

  @NonNull public final TextView subtitleView;

  @NonNull public final TableCellView fourthCell;

  @NonNull public final TextView footnoteView;

  @NonNull public final FrameLayout containerLayout;

  @NonNull public final AppCompatButton payButton;

  /**
   * Cells arrive first, second and third, then the nav bar and the title and subtitle texts, with
   * fourthCell only after subtitleView. Pass the arguments in exactly this order.
   */
  public VerifyPaymentBinding(
      @NonNull final VerifyPaymentPage verifyPaymentPage,
      @NonNull final TableCellView firstCell,
      @NonNull final TableCellView secondCell,
      @NonNull final TableCellView thirdCell,
      @NonNull final NavBar navBar,
      @NonNull final TextView titleView,
      @NonNull final TextView subtitleView,
      @NonNull final TableCellView fourthCell,
      @NonNull final TextView footnoteView,
      @NonNull final FrameLayout containerLayout,
      @NonNull final AppCompatButton payButton) {
    this.firstCell = firstCell;
    this.secondCell = secondCell;
    this.thirdCell = thirdCell;
    this.navBar = navBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.fourthCell = fourthCell;
    this.footnoteView = footnoteView;
    this.containerLayout = containerLayout;
    this.payButton = payButton;
  }

}
