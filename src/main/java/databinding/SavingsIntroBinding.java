/*
 * Binds the savings_intro layout, a LinearLayout root with eight required descendants: a header
 * TextView, two FrameLayouts, three Buttons, a RecyclerView and a plain indicator view. Both
 * inflate overloads funnel into bind, which resolves the views one by one in a fixed order and
 * stops at the first absent one. Unlike the other fields, rootView is public here, so callers can
 * read the root directly as well as through getRoot.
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

/** View binding of layout/savings_intro.xml. */
public final class SavingsIntroBinding implements ViewBinding {
  /**
   * Exposed both as this field and through getRoot; both give the same LinearLayout passed to the
   * constructor.
   */
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView header;

  @NonNull
  public final android.widget.FrameLayout SavingsIntroLayout;

  @NonNull
  public final android.widget.FrameLayout contentContainer;

  @NonNull
  public final android.widget.Button primaryButton;

  @NonNull
  public final android.widget.Button secondaryButton;

  @NonNull
  public final android.widget.Button learnMoreButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView viewPager;

  @NonNull
  public final android.view.View dotIndicator;

  private SavingsIntroBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView header, @NonNull android.widget.FrameLayout SavingsIntroLayout, @NonNull android.widget.FrameLayout contentContainer, @NonNull android.widget.Button primaryButton, @NonNull android.widget.Button secondaryButton, @NonNull android.widget.Button learnMoreButton, @NonNull androidx.recyclerview.widget.RecyclerView viewPager, @NonNull android.view.View dotIndicator) {
    this.rootView = rootView;
    this.header = header;
    this.SavingsIntroLayout = SavingsIntroLayout;
    this.contentContainer = contentContainer;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.learnMoreButton = learnMoreButton;
    this.viewPager = viewPager;
    this.dotIndicator = dotIndicator;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false returns the inflated root itself rather than parent,
    // and lets parent's layout parameters apply to it; addView then attaches it only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.savings_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsIntroBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id is overwritten before each one, so a layout lacking
    // several views reports only the first in this order; if header is present but
    // contentContainer and viewPager are both absent, the message names contentContainer.
    missingId: {
      id = R.id.header;
      android.widget.TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.SavingsIntroLayout;
      android.widget.FrameLayout SavingsIntroLayout = ViewBindings.findChildViewById(rootView, id);
      if (SavingsIntroLayout == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      android.widget.FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      android.widget.Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      android.widget.Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      android.widget.Button learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // viewPager is typed as a RecyclerView, so the view carrying this ID must be a RecyclerView
      // or a subclass of it, or the assignment throws ClassCastException.
      androidx.recyclerview.widget.RecyclerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.dotIndicator;
      android.view.View dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      return new SavingsIntroBinding((android.widget.LinearLayout) rootView, header, SavingsIntroLayout, contentContainer, primaryButton, secondaryButton, learnMoreButton, viewPager, dotIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
