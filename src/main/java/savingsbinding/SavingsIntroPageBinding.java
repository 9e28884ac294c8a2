/*
 * Ties the savings intro layout's views to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up each of the six required children by id. The binding is built
 * only when all six are found. Otherwise bind throws a NullPointerException naming the missing
 * id's resource, so no field of a built binding is null.
 */
package savingsbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/savings_intro_page.xml. */
public final class SavingsIntroPageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button signUpButton;

  @NonNull
  public final android.widget.Button closeButton;

  @NonNull
  public final android.widget.Button learnMoreButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView viewPager;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pageIndicator;

  @NonNull
  public final android.view.View topBar;

  /**
   * Private, so bind is the only caller and each field comes from a lookup that succeeded.
   */
  private SavingsIntroPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button signUpButton, @NonNull android.widget.Button closeButton, @NonNull android.widget.Button learnMoreButton, @NonNull androidx.recyclerview.widget.RecyclerView viewPager, @NonNull androidx.viewpager2.widget.ViewPager2 pageIndicator, @NonNull android.view.View topBar) {
    this.rootView = rootView;
    this.signUpButton = signUpButton;
    this.closeButton = closeButton;
    this.learnMoreButton = learnMoreButton;
    this.viewPager = viewPager;
    this.pageIndicator = pageIndicator;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsIntroPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsIntroPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only for layout params. addView attaches the root when asked, and
    // bind runs on the same root either way.
    View root = inflater.inflate(R.layout.savings_intro_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsIntroPageBinding bind(@NonNull View rootView) {
    // id keeps the id being looked up, so after a break it names the view that was missing.
    int id;
    // The first null lookup breaks out, and the return needs all six views. For example, a layout
    // lacking topBar passes five checks and fails at the last.
    missingId: {
      id = R.id.signUpButton;
      android.widget.Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      android.widget.Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      android.widget.Button learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      androidx.recyclerview.widget.RecyclerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      androidx.viewpager2.widget.ViewPager2 pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.topBar;
      android.view.View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new SavingsIntroPageBinding((android.widget.LinearLayout) rootView, signUpButton, closeButton, learnMoreButton, viewPager, pageIndicator, topBar);
    }
    // getResourceName turns the numeric id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
