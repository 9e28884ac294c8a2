/*
 * Wraps the inflated referral step layout in one object whose public fields reach its children.
 * The root is a LinearLayout holding two text views and an image view. Callers either inflate the
 * layout through an inflate method or pass an already inflated root to bind. Both paths end in
 * bind, which looks up each child by ID and builds the binding only when all three are found.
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

/** View binding of layout/referral_step.xml. */
public final class ReferralStepBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView mainTextView;

  @NonNull
  public final android.widget.TextView subTextView;

  @NonNull
  public final android.widget.ImageView referralStepImageView;

  /**
   * Private, so instances come only from bind, which has checked every view first.
   */
  private ReferralStepBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView mainTextView, @NonNull android.widget.TextView subTextView, @NonNull android.widget.ImageView referralStepImageView) {
    this.rootView = rootView;
    this.mainTextView = mainTextView;
    this.subTextView = subTextView;
    this.referralStepImageView = referralStepImageView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded here, so the parent only supplies layout parameters and
    // attaching happens below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.referral_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralStepBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first child that was not found.
    missingId: {
      id = R.id.mainTextView;
      android.widget.TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = R.id.subTextView;
      android.widget.TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.referralStepImageView;
      android.widget.ImageView referralStepImageView = ViewBindings.findChildViewById(rootView, id);
      if (referralStepImageView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ReferralStepBinding((android.widget.LinearLayout) rootView, mainTextView, subTextView, referralStepImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
