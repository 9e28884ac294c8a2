/*
 * Binds the loan confirmation screen, whose root is a LinearLayout. Its children are a navigation
 * bar, a confirm button, several text views for payment info and start date, a loan timeline view,
 * a details container, and two rewards views typed only as View. inflate loads the layout and
 * passes its root to bind. bind resolves all ten children by ID in a fixed order and builds the
 * binding only if none is missing. Otherwise it throws a NullPointerException naming the first
 * missing ID, so one absent view stops the whole binding.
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

/** View binding of layout/review_loan.xml. */
public final class ReviewLoanBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * findChildViewById returns its result through a generic type, so a view of another class under
   * this ID fails with ClassCastException on assignment in bind.
   */
  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar confirmLoanNavbar;

  @NonNull
  public final android.widget.Button confirmLoanButton;

  @NonNull
  public final android.widget.TextView confirmLoanPaymentsInfo;

  @NonNull
  public final android.widget.TextView confirmLoanSubtitle;

  @NonNull
  public final android.widget.TextView confirmLoanPaymentsInfoSubtitle;

  @NonNull
  public final android.widget.TextView confirmLoanPaymentStartDate;

  @NonNull
  public final com.eldarix.checkout.implementation.view.LoanTimelineView loanTimelineView;

  @NonNull
  public final android.widget.LinearLayout confirmLoanDetails;

  /**
   * Held as plain View, so callers must cast it themselves to reach anything beyond View methods.
   */
  @NonNull
  public final android.view.View renleVelRewardsSection;

  @NonNull
  public final android.view.View rewardsPointEstimateItem;

  /**
   * Takes the root first and then the ten children in the same order bind finds them. Every
   * argument has been null-checked by bind before this runs.
   */
  private ReviewLoanBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.navigation.ui.widget.NavBar confirmLoanNavbar, @NonNull android.widget.Button confirmLoanButton, @NonNull android.widget.TextView confirmLoanPaymentsInfo, @NonNull android.widget.TextView confirmLoanSubtitle, @NonNull android.widget.TextView confirmLoanPaymentsInfoSubtitle, @NonNull android.widget.TextView confirmLoanPaymentStartDate, @NonNull com.eldarix.checkout.implementation.view.LoanTimelineView loanTimelineView, @NonNull android.widget.LinearLayout confirmLoanDetails, @NonNull android.view.View renleVelRewardsSection, @NonNull android.view.View rewardsPointEstimateItem) {
    this.rootView = rootView;
    this.confirmLoanNavbar = confirmLoanNavbar;
    this.confirmLoanButton = confirmLoanButton;
    this.confirmLoanPaymentsInfo = confirmLoanPaymentsInfo;
    this.confirmLoanSubtitle = confirmLoanSubtitle;
    this.confirmLoanPaymentsInfoSubtitle = confirmLoanPaymentsInfoSubtitle;
    this.confirmLoanPaymentStartDate = confirmLoanPaymentStartDate;
    this.loanTimelineView = loanTimelineView;
    this.confirmLoanDetails = confirmLoanDetails;
    this.renleVelRewardsSection = renleVelRewardsSection;
    this.rewardsPointEstimateItem = rewardsPointEstimateItem;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so that the parent's layout parameters apply. If attachToParent
    // is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.review_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewLoanBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks the view up among the root's descendants, and breaks out when it is
    // null. For example, if confirmLoanSubtitle is absent, the six lookups after it never run and
    // id names confirmLoanSubtitle.
    missingId: {
      id = R.id.confirmLoanNavbar;
      com.eldarix.navigation.ui.widget.NavBar confirmLoanNavbar = ViewBindings.findChildViewById(rootView, id);
      if (confirmLoanNavbar == null) {
        break missingId;
      }

      id = R.id.confirmLoanButton;
      android.widget.Button confirmLoanButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmLoanButton == null) {
        break missingId;
      }

      id = R.id.confirmLoanPaymentsInfo;
      android.widget.TextView confirmLoanPaymentsInfo = ViewBindings.findChildViewById(rootView, id);
      if (confirmLoanPaymentsInfo == null) {
        break missingId;
      }

      id = R.id.confirmLoanSubtitle;
      android.widget.TextView confirmLoanSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmLoanSubtitle == null) {
        break missingId;
      }

      id = R.id.confirmLoanPaymentsInfoSubtitle;
      android.widget.TextView confirmLoanPaymentsInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmLoanPaymentsInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.confirmLoanPaymentStartDate;
      android.widget.TextView confirmLoanPaymentStartDate = ViewBindings.findChildViewById(rootView, id);
      if (confirmLoanPaymentStartDate == null) {
        break missingId;
      }

      id = R.id.loanTimelineView;
      com.eldarix.checkout.implementation.view.LoanTimelineView loanTimelineView = ViewBindings.findChildViewById(rootView, id);
      if (loanTimelineView == null) {
        break missingId;
      }

      id = R.id.confirmLoanDetails;
      android.widget.LinearLayout confirmLoanDetails = ViewBindings.findChildViewById(rootView, id);
      if (confirmLoanDetails == null) {
        break missingId;
      }

      id = R.id.renleVelRewardsSection;
      android.view.View renleVelRewardsSection = ViewBindings.findChildViewById(rootView, id);
      if (renleVelRewardsSection == null) {
        break missingId;
      }

      // Last required view: a layout lacking only this one still makes bind throw, after all nine
      // earlier lookups succeeded.
      id = R.id.rewardsPointEstimateItem;
      android.view.View rewardsPointEstimateItem = ViewBindings.findChildViewById(rootView, id);
      if (rewardsPointEstimateItem == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ReviewLoanBinding((android.widget.LinearLayout) rootView, confirmLoanNavbar, confirmLoanButton, confirmLoanPaymentsInfo, confirmLoanSubtitle, confirmLoanPaymentsInfoSubtitle, confirmLoanPaymentStartDate, loanTimelineView, confirmLoanDetails, renleVelRewardsSection, rewardsPointEstimateItem);
    }
    // The lookup failed at id, so its resource name, in package:type/entry form, goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
