/*
 * Gives typed access to a pager, three step indicator images and a button in the
 * browser_automagical_education_bottom_sheet layout. inflate builds the layout and hands its root
 * to bind, and bind also accepts a root inflated elsewhere. bind finds the five views in order and
 * throws on the first absent one, so a returned instance has the pager, all three indicators and
 * the button. Fields are final and set only through the private constructor that bind calls.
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

/** View binding of layout/browser_automagical_education_bottom_sheet.xml. */
public final class BrowserAutomagicalEducationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * AndroidX ViewPager; bind requires it before any indicator is searched.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager educationPager;

  /**
   * The three indicators are separate ImageViews with their own ids, each required.
   */
  @NonNull
  public final android.widget.ImageView stepOneIndicator;

  @NonNull
  public final android.widget.ImageView stepTwoIndicator;

  @NonNull
  public final android.widget.ImageView stepThreeIndicator;

  @NonNull
  public final android.widget.Button educationButton;

  private BrowserAutomagicalEducationBottomSheetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.viewpager.widget.ViewPager educationPager, @NonNull android.widget.ImageView stepOneIndicator, @NonNull android.widget.ImageView stepTwoIndicator, @NonNull android.widget.ImageView stepThreeIndicator, @NonNull android.widget.Button educationButton) {
    this.rootView = rootView;
    this.educationPager = educationPager;
    this.stepOneIndicator = stepOneIndicator;
    this.stepTwoIndicator = stepTwoIndicator;
    this.stepThreeIndicator = stepThreeIndicator;
    this.educationButton = educationButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserAutomagicalEducationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserAutomagicalEducationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Using parent for layout params only keeps the returned root as the inflated layout, not
    // parent.
    View root = inflater.inflate(R.layout.browser_automagical_education_bottom_sheet, parent, false);
    // parent must be non-null when this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserAutomagicalEducationBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The break on a null lookup keeps id at that view; for instance, if educationPager and
    // stepOneIndicator exist but stepTwoIndicator is missing, the exception names stepTwoIndicator
    // and neither stepThreeIndicator nor educationButton is searched.
    missingId: {
      id = R.id.educationPager;
      androidx.viewpager.widget.ViewPager educationPager = ViewBindings.findChildViewById(rootView, id);
      if (educationPager == null) {
        break missingId;
      }

      id = R.id.stepOneIndicator;
      android.widget.ImageView stepOneIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepOneIndicator == null) {
        break missingId;
      }

      id = R.id.stepTwoIndicator;
      android.widget.ImageView stepTwoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoIndicator == null) {
        break missingId;
      }

      id = R.id.stepThreeIndicator;
      android.widget.ImageView stepThreeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeIndicator == null) {
        break missingId;
      }

      id = R.id.educationButton;
      android.widget.Button educationButton = ViewBindings.findChildViewById(rootView, id);
      if (educationButton == null) {
        break missingId;
      }

      return new BrowserAutomagicalEducationBottomSheetBinding((android.widget.LinearLayout) rootView, educationPager, stepOneIndicator, stepTwoIndicator, stepThreeIndicator, educationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
