/*
 * Binds the split pay timeline review layout: a LinearLayout root with ten children. They include
 * a nested LinearLayout of timeline details, several TextViews, two Buttons, a CheckBox, a NavBar
 * and a plain View. Both inflate methods end in bind, which walks the ten ids in field order and
 * builds the binding only if every view is present. The first missing view aborts the walk, so a
 * broken layout reports one id at a time and no partially filled binding is ever returned.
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

/** View binding of layout/split_pay_timeline_review.xml. */
public final class SplitPayTimelineReviewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * timelineDetailsList is a LinearLayout separate from the root, and it is the first view bind
   * looks up.
   */
  @NonNull
  public final android.widget.LinearLayout timelineDetailsList;

  @NonNull
  public final android.widget.TextView title;

  /**
   * confirmButtonSubCopy is typed Button, not TextView, so the layout must declare a Button or a
   * subclass under this id.
   */
  @NonNull
  public final android.widget.Button confirmButtonSubCopy;

  @NonNull
  public final android.widget.TextView timelineTotalText;

  @NonNull
  public final android.widget.TextView timelineTotalAmount;

  @NonNull
  public final android.widget.TextView timelineEstLoanIssueDate;

  @NonNull
  public final android.widget.Button confirmButton;

  /**
   * termsAndConditions is typed as plain View, so any widget-specific calls on it need a cast.
   */
  @NonNull
  public final android.view.View termsAndConditions;

  /**
   * resultView is held as a NavBar, so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar resultView;

  @NonNull
  public final android.widget.CheckBox checkbox;

  /**
   * The two Buttons and the four TextViews share types, so the compiler cannot catch arguments
   * given out of order; they must follow the lookup order in bind.
   */
  private SplitPayTimelineReviewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout timelineDetailsList, @NonNull android.widget.TextView title, @NonNull android.widget.Button confirmButtonSubCopy, @NonNull android.widget.TextView timelineTotalText, @NonNull android.widget.TextView timelineTotalAmount, @NonNull android.widget.TextView timelineEstLoanIssueDate, @NonNull android.widget.Button confirmButton, @NonNull android.view.View termsAndConditions, @NonNull com.eldarix.navigation.ui.widget.NavBar resultView, @NonNull android.widget.CheckBox checkbox) {
    this.rootView = rootView;
    this.timelineDetailsList = timelineDetailsList;
    this.title = title;
    this.confirmButtonSubCopy = confirmButtonSubCopy;
    this.timelineTotalText = timelineTotalText;
    this.timelineTotalAmount = timelineTotalAmount;
    this.timelineEstLoanIssueDate = timelineEstLoanIssueDate;
    this.confirmButton = confirmButton;
    this.termsAndConditions = termsAndConditions;
    this.resultView = resultView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitPayTimelineReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitPayTimelineReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root gets layout params from parent during inflation and is attached separately below,
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.split_pay_timeline_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitPayTimelineReviewBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order. For example, if only checkbox is missing, nine views
    // resolve, id ends as R.id.checkbox, and the thrown message names it only after every other
    // lookup has been done.
    missingId: {
      id = R.id.timelineDetailsList;
      android.widget.LinearLayout timelineDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (timelineDetailsList == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.confirmButtonSubCopy;
      android.widget.Button confirmButtonSubCopy = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonSubCopy == null) {
        break missingId;
      }

      id = R.id.timelineTotalText;
      android.widget.TextView timelineTotalText = ViewBindings.findChildViewById(rootView, id);
      if (timelineTotalText == null) {
        break missingId;
      }

      id = R.id.timelineTotalAmount;
      android.widget.TextView timelineTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (timelineTotalAmount == null) {
        break missingId;
      }

      id = R.id.timelineEstLoanIssueDate;
      android.widget.TextView timelineEstLoanIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (timelineEstLoanIssueDate == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      android.widget.Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.termsAndConditions;
      android.view.View termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.resultView;
      com.eldarix.navigation.ui.widget.NavBar resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      android.widget.CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The arguments follow the lookup order, so the cast root and the ten found views land in
      // their matching fields.
      return new SplitPayTimelineReviewBinding((android.widget.LinearLayout) rootView, timelineDetailsList, title, confirmButtonSubCopy, timelineTotalText, timelineTotalAmount, timelineEstLoanIssueDate, confirmButton, termsAndConditions, resultView, checkbox);
    }
    // Only the id being looked up when the chain stopped is named; later ids remain unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
