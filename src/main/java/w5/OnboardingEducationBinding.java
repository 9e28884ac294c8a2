/*
 * Gives typed access to five views of the onboarding_education layout, held under a LinearLayout
 * root. Both inflate overloads end in bind, and bind can also be called directly on a view
 * inflated elsewhere. bind looks up each child id in a fixed order and builds the instance only
 * after all five are found. At the first miss it throws with that id's resource name, so no
 * instance ever holds a null view.
 */
package w5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/onboarding_education.xml. */
public final class OnboardingEducationBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button buttonOnboardingEducationPrimaryAction;

  @NonNull
  public final android.widget.ProgressBar layoutOnboardingEducationSpinner;

  @NonNull
  public final android.widget.TextView layoutOnboardingEducationFooter;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView scrollOnboardingEducation;

  @NonNull
  public final android.widget.FrameLayout layoutOnboardingEducationButtonContainer;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * null-checked when it is stored.
   */
  private OnboardingEducationBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button buttonOnboardingEducationPrimaryAction, @NonNull android.widget.ProgressBar layoutOnboardingEducationSpinner, @NonNull android.widget.TextView layoutOnboardingEducationFooter, @NonNull androidx.recyclerview.widget.RecyclerView scrollOnboardingEducation, @NonNull android.widget.FrameLayout layoutOnboardingEducationButtonContainer) {
    this.rootView = rootView;
    this.buttonOnboardingEducationPrimaryAction = buttonOnboardingEducationPrimaryAction;
    this.layoutOnboardingEducationSpinner = layoutOnboardingEducationSpinner;
    this.layoutOnboardingEducationFooter = layoutOnboardingEducationFooter;
    this.scrollOnboardingEducation = scrollOnboardingEducation;
    this.layoutOnboardingEducationButtonContainer = layoutOnboardingEducationButtonContainer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built for any container and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given, the inflater uses it only to build matching layout params; attaching
    // is done by the next step. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.onboarding_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingEducationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed.
    // Example: if both the spinner and the footer are absent, the spinner is checked first, so the
    // message names the spinner id.
    missingId: {
      id = R.id.buttonOnboardingEducationPrimaryAction;
      android.widget.Button buttonOnboardingEducationPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonOnboardingEducationPrimaryAction == null) {
        break missingId;
      }

      id = R.id.layoutOnboardingEducationSpinner;
      android.widget.ProgressBar layoutOnboardingEducationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnboardingEducationSpinner == null) {
        break missingId;
      }

      id = R.id.layoutOnboardingEducationFooter;
      android.widget.TextView layoutOnboardingEducationFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnboardingEducationFooter == null) {
        break missingId;
      }

      id = R.id.scrollOnboardingEducation;
      androidx.recyclerview.widget.RecyclerView scrollOnboardingEducation = ViewBindings.findChildViewById(rootView, id);
      if (scrollOnboardingEducation == null) {
        break missingId;
      }

      id = R.id.layoutOnboardingEducationButtonContainer;
      android.widget.FrameLayout layoutOnboardingEducationButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnboardingEducationButtonContainer == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout shows
      // up as ClassCastException, not as a missing-view error.
      return new OnboardingEducationBinding((android.widget.LinearLayout) rootView, buttonOnboardingEducationPrimaryAction, layoutOnboardingEducationSpinner, layoutOnboardingEducationFooter, scrollOnboardingEducation, layoutOnboardingEducationButtonContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
