/*
 * Binds the loan review-and-confirm page, exposing its navigation bar, confirm button, disclosure
 * checkbox and texts, payment and timeline views, and two rewards-related views as typed fields.
 * The root is a LinearLayout. inflate builds the tree and calls bind, which performs thirteen
 * lookups in a fixed order. Either all succeed and the binding is built with every view, or the
 * first missing one ends binding with a NullPointerException that carries its resource name. Code
 * that uses the page can rely on each public field being non-null.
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

/** View binding of layout/adaptive_review_confirmation_page.xml. */
public final class AdaptiveReviewConfirmationPageBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root view to LinearLayout, so inflating a layout with
   * another root type fails there.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar renleVelNavbar;

  @NonNull
  public final android.widget.Button confirmLoanButton;

  @NonNull
  public final android.widget.CheckBox reviewDisclosureCheckbox;

  /**
   * Typed as plain View, so the scroll behaviour of the actual widget is reachable only by
   * casting.
   */
  @NonNull
  public final android.view.View scrollView;

  @NonNull
  public final android.widget.TextView reviewDisclosure;

  @NonNull
  public final android.widget.TextView reviewDisclosureWrap;

  @NonNull
  public final android.widget.TextView renleVelTitle;

  @NonNull
  public final android.widget.TextView renleVelSubtitle;

  @NonNull
  public final android.widget.TextView paymentsInfoTitle;

  /**
   * Kept as plain View. Callers cast it if they need more than View methods.
   */
  @NonNull
  public final android.view.View schumerBox;

  /**
   * Because findChildViewById is generic, a view with this id that is not a LoanTimelineView makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final com.eldarix.checkout.implementation.view.LoanTimelineView loanTimelineView;

  @NonNull
  public final android.view.View rewardsPointEstimateItem;

  @NonNull
  public final android.view.View renleVelConfirmationRewardsSection;

  /**
   * Private, and reached only from bind after all thirteen lookups returned non-null.
   */
  private AdaptiveReviewConfirmationPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.navigation.ui.widget.NavBar renleVelNavbar, @NonNull android.widget.Button confirmLoanButton, @NonNull android.widget.CheckBox reviewDisclosureCheckbox, @NonNull android.view.View scrollView, @NonNull android.widget.TextView reviewDisclosure, @NonNull android.widget.TextView reviewDisclosureWrap, @NonNull android.widget.TextView renleVelTitle, @NonNull android.widget.TextView renleVelSubtitle, @NonNull android.widget.TextView paymentsInfoTitle, @NonNull android.view.View schumerBox, @NonNull com.eldarix.checkout.implementation.view.LoanTimelineView loanTimelineView, @NonNull android.view.View rewardsPointEstimateItem, @NonNull android.view.View renleVelConfirmationRewardsSection) {
    this.rootView = rootView;
    this.renleVelNavbar = renleVelNavbar;
    this.confirmLoanButton = confirmLoanButton;
    this.reviewDisclosureCheckbox = reviewDisclosureCheckbox;
    this.scrollView = scrollView;
    this.reviewDisclosure = reviewDisclosure;
    this.reviewDisclosureWrap = reviewDisclosureWrap;
    this.renleVelTitle = renleVelTitle;
    this.renleVelSubtitle = renleVelSubtitle;
    this.paymentsInfoTitle = paymentsInfoTitle;
    this.schumerBox = schumerBox;
    this.loanTimelineView = loanTimelineView;
    this.rewardsPointEstimateItem = rewardsPointEstimateItem;
    this.renleVelConfirmationRewardsSection = renleVelConfirmationRewardsSection;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptiveReviewConfirmationPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptiveReviewConfirmationPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, so inflate returns the page's own root instead of
    // the parent.
    View root = inflater.inflate(R.layout.adaptive_review_confirmation_page, parent, false);
    if (attachToParent) {
      // Attaching is done here instead. A true attachToParent with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptiveReviewConfirmationPageBinding bind(@NonNull View rootView) {
    int id;
    // The block label lets any failed lookup skip the constructor and fall through to the
    // exception with id unchanged.
    missingId: {
      // Lookups follow field order, and id is updated before each one. If both renleVelTitle and
      // paymentsInfoTitle are missing, only renleVelTitle is reported, because it is tried first.
      id = R.id.renleVelNavbar;
      com.eldarix.navigation.ui.widget.NavBar renleVelNavbar = ViewBindings.findChildViewById(rootView, id);
      if (renleVelNavbar == null) {
        break missingId;
      }

      id = R.id.confirmLoanButton;
      android.widget.Button confirmLoanButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmLoanButton == null) {
        break missingId;
      }

      id = R.id.reviewDisclosureCheckbox;
      android.widget.CheckBox reviewDisclosureCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (reviewDisclosureCheckbox == null) {
        break missingId;
      }

      id = R.id.scrollView;
      android.view.View scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.reviewDisclosure;
      android.widget.TextView reviewDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (reviewDisclosure == null) {
        break missingId;
      }

      id = R.id.reviewDisclosureWrap;
      android.widget.TextView reviewDisclosureWrap = ViewBindings.findChildViewById(rootView, id);
      if (reviewDisclosureWrap == null) {
        break missingId;
      }

      id = R.id.renleVelTitle;
      android.widget.TextView renleVelTitle = ViewBindings.findChildViewById(rootView, id);
      if (renleVelTitle == null) {
        break missingId;
      }

      id = R.id.renleVelSubtitle;
      android.widget.TextView renleVelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (renleVelSubtitle == null) {
        break missingId;
      }

      id = R.id.paymentsInfoTitle;
      android.widget.TextView paymentsInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentsInfoTitle == null) {
        break missingId;
      }

      id = R.id.schumerBox;
      android.view.View schumerBox = ViewBindings.findChildViewById(rootView, id);
      if (schumerBox == null) {
        break missingId;
      }

      id = R.id.loanTimelineView;
      com.eldarix.checkout.implementation.view.LoanTimelineView loanTimelineView = ViewBindings.findChildViewById(rootView, id);
      if (loanTimelineView == null) {
        break missingId;
      }

      id = R.id.rewardsPointEstimateItem;
      android.view.View rewardsPointEstimateItem = ViewBindings.findChildViewById(rootView, id);
      if (rewardsPointEstimateItem == null) {
        break missingId;
      }

      // Last of the thirteen lookups. Reaching the constructor means none of them returned null.
      id = R.id.renleVelConfirmationRewardsSection;
      android.view.View renleVelConfirmationRewardsSection = ViewBindings.findChildViewById(rootView, id);
      if (renleVelConfirmationRewardsSection == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a wrong root type is reported only
      // when all children exist.
      return new AdaptiveReviewConfirmationPageBinding((android.widget.LinearLayout) rootView, renleVelNavbar, confirmLoanButton, reviewDisclosureCheckbox, scrollView, reviewDisclosure, reviewDisclosureWrap, renleVelTitle, renleVelSubtitle, paymentsInfoTitle, schumerBox, loanTimelineView, rewardsPointEstimateItem, renleVelConfirmationRewardsSection);
    }
    // For example, a missing scrollView gives a message ending in id/scrollView, since id was set
    // to R.id.scrollView just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
