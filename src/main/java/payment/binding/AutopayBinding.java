/*
 * Holds direct references to the autopay page's views: root layout, banner and status icons,
 * amount, date, status, title and subtitle texts, a container, the nav bar and the continue
 * button. It has no bind or inflate helper, so every view must be supplied through the
 * constructor.
 */
package payment.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.payment.implementation.autopay.AutopayPage;

/** AutopayBinding class. */
public final class AutopayBinding {

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final ImageView bannerIcon;

  @NonNull public final TextView amountView;

  @NonNull public final TextView dateView;

  @NonNull public final TextView statusView;

  @NonNull public final ImageView iconView;

  @NonNull public final FrameLayout containerLayout;

  @NonNull public final NavBar navBar;

  @NonNull public final TextView titleView;

  @NonNull public final TextView subtitleView;

  @NonNull public final AppCompatButton continueButton;

  /**
   * Argument order differs from field order: continueButton is the sixth argument and navBar the
   * last, so match positions carefully when calling.
   */
  public AutopayBinding(
      @NonNull final AutopayPage autopayPage,
      @NonNull final ConstraintLayout rootLayout,
      @NonNull final ImageView bannerIcon,
      @NonNull final TextView amountView,
      @NonNull final TextView dateView,
      @NonNull final AppCompatButton continueButton,
      @NonNull final ImageView iconView,
      @NonNull final TextView statusView,
      @NonNull final TextView titleView,
      @NonNull final TextView subtitleView,
      @NonNull final FrameLayout containerLayout,
      @NonNull final Button retryButton,
      @NonNull final NavBar navBar) {
    this.rootLayout = rootLayout;
    this.bannerIcon = bannerIcon;
    this.amountView = amountView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.iconView = iconView;
    this.containerLayout = containerLayout;
    this.navBar = navBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.continueButton = continueButton;
  }

}
