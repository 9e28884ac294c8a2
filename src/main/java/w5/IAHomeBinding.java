/*
 * Binds the home layout, a LinearLayout root with nineteen required child views: profile initials,
 * header parts, banners, a tile grid, hero sections and lists, a NestedScrollView and section
 * headers. Both inflate overloads produce the tree and pass it to bind. bind resolves every ID in
 * a fixed order and either constructs the binding or throws, naming the first ID it could not
 * find. Fields are final and public, so consumers read the views directly and the set cannot
 * change after bind.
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

/** View binding of layout/i_a_home.xml. */
public final class IAHomeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView profileInitials;

  /**
   * headerActions and several fields below are typed as plain View. bind accepts any widget class
   * under those IDs, so callers must cast before using widget-specific methods.
   */
  @NonNull
  public final android.view.View headerActions;

  @NonNull
  public final android.view.View pelvoFenBanner;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.view.View noticeBanner;

  @NonNull
  public final android.view.View tileGrid;

  @NonNull
  public final android.view.View firstHeroSection;

  @NonNull
  public final android.view.View secondHeroSection;

  @NonNull
  public final android.widget.TextView headerMessage;

  @NonNull
  public final android.widget.Button headerButton;

  @NonNull
  public final android.widget.ProgressBar headerLoading;

  @NonNull
  public final android.widget.FrameLayout headerContent;

  @NonNull
  public final android.widget.TextView greeting;

  /**
   * Only the first hero list is typed as RecyclerView; heroListTwo is plain View. So only this
   * lookup fails in bind with ClassCastException if the view under its ID is not a RecyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView heroList;

  @NonNull
  public final android.view.View heroListTwo;

  @NonNull
  public final android.widget.TextView iaSectionHeader;

  @NonNull
  public final android.view.View SectionHeaderBinding;

  @NonNull
  public final android.view.View seeAll;

  @NonNull
  public final android.view.View iaSectionHeaderTwo;

  /**
   * Private, so every instance comes from bind with all twenty references non-null. The parameter
   * order must match the argument list in bind's return statement.
   */
  private IAHomeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView profileInitials, @NonNull android.view.View headerActions, @NonNull android.view.View pelvoFenBanner, @NonNull androidx.core.widget.NestedScrollView scrollView, @NonNull android.view.View noticeBanner, @NonNull android.view.View tileGrid, @NonNull android.view.View firstHeroSection, @NonNull android.view.View secondHeroSection, @NonNull android.widget.TextView headerMessage, @NonNull android.widget.Button headerButton, @NonNull android.widget.ProgressBar headerLoading, @NonNull android.widget.FrameLayout headerContent, @NonNull android.widget.TextView greeting, @NonNull androidx.recyclerview.widget.RecyclerView heroList, @NonNull android.view.View heroListTwo, @NonNull android.widget.TextView iaSectionHeader, @NonNull android.view.View SectionHeaderBinding, @NonNull android.view.View seeAll, @NonNull android.view.View iaSectionHeaderTwo) {
    this.rootView = rootView;
    this.profileInitials = profileInitials;
    this.headerActions = headerActions;
    this.pelvoFenBanner = pelvoFenBanner;
    this.scrollView = scrollView;
    this.noticeBanner = noticeBanner;
    this.tileGrid = tileGrid;
    this.firstHeroSection = firstHeroSection;
    this.secondHeroSection = secondHeroSection;
    this.headerMessage = headerMessage;
    this.headerButton = headerButton;
    this.headerLoading = headerLoading;
    this.headerContent = headerContent;
    this.greeting = greeting;
    this.heroList = heroList;
    this.heroListTwo = heroListTwo;
    this.iaSectionHeader = iaSectionHeader;
    this.SectionHeaderBinding = SectionHeaderBinding;
    this.seeAll = seeAll;
    this.iaSectionHeaderTwo = iaSectionHeaderTwo;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IAHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.i_a_home using parent only for layout params, attaches the view afterwards
   * when asked, and leaves all view lookups to bind. attachToParent set to true needs a non-null
   * parent.
   */
  @NonNull
  public static IAHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.i_a_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IAHomeBinding bind(@NonNull View rootView) {
    // The nineteen lookups run in declaration order, and each one reassigns id first. If a layout
    // lacks both greeting and seeAll, only greeting is reported, because the break happens before
    // seeAll is searched.
    int id;
    missingId: {
      id = R.id.profileInitials;
      android.widget.TextView profileInitials = ViewBindings.findChildViewById(rootView, id);
      if (profileInitials == null) {
        break missingId;
      }

      id = R.id.headerActions;
      android.view.View headerActions = ViewBindings.findChildViewById(rootView, id);
      if (headerActions == null) {
        break missingId;
      }

      id = R.id.pelvoFenBanner;
      android.view.View pelvoFenBanner = ViewBindings.findChildViewById(rootView, id);
      if (pelvoFenBanner == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // If the view found has the wrong class, the implicit cast in this assignment throws
      // ClassCastException instead of the missing-ID NullPointerException.
      androidx.core.widget.NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.noticeBanner;
      android.view.View noticeBanner = ViewBindings.findChildViewById(rootView, id);
      if (noticeBanner == null) {
        break missingId;
      }

      id = R.id.tileGrid;
      android.view.View tileGrid = ViewBindings.findChildViewById(rootView, id);
      if (tileGrid == null) {
        break missingId;
      }

      id = R.id.firstHeroSection;
      android.view.View firstHeroSection = ViewBindings.findChildViewById(rootView, id);
      if (firstHeroSection == null) {
        break missingId;
      }

      id = R.id.secondHeroSection;
      android.view.View secondHeroSection = ViewBindings.findChildViewById(rootView, id);
      if (secondHeroSection == null) {
        break missingId;
      }

      id = R.id.headerMessage;
      android.widget.TextView headerMessage = ViewBindings.findChildViewById(rootView, id);
      if (headerMessage == null) {
        break missingId;
      }

      id = R.id.headerButton;
      android.widget.Button headerButton = ViewBindings.findChildViewById(rootView, id);
      if (headerButton == null) {
        break missingId;
      }

      // The ProgressBar is checked for presence like the others, so the layout must always include
      // it for binding to succeed.
      id = R.id.headerLoading;
      android.widget.ProgressBar headerLoading = ViewBindings.findChildViewById(rootView, id);
      if (headerLoading == null) {
        break missingId;
      }

      id = R.id.headerContent;
      android.widget.FrameLayout headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.greeting;
      android.widget.TextView greeting = ViewBindings.findChildViewById(rootView, id);
      if (greeting == null) {
        break missingId;
      }

      id = R.id.heroList;
      androidx.recyclerview.widget.RecyclerView heroList = ViewBindings.findChildViewById(rootView, id);
      if (heroList == null) {
        break missingId;
      }

      id = R.id.heroListTwo;
      android.view.View heroListTwo = ViewBindings.findChildViewById(rootView, id);
      if (heroListTwo == null) {
        break missingId;
      }

      id = R.id.iaSectionHeader;
      android.widget.TextView iaSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (iaSectionHeader == null) {
        break missingId;
      }

      id = R.id.SectionHeaderBinding;
      android.view.View SectionHeaderBinding = ViewBindings.findChildViewById(rootView, id);
      if (SectionHeaderBinding == null) {
        break missingId;
      }

      id = R.id.seeAll;
      android.view.View seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.iaSectionHeaderTwo;
      android.view.View iaSectionHeaderTwo = ViewBindings.findChildViewById(rootView, id);
      if (iaSectionHeaderTwo == null) {
        break missingId;
      }

      // Arguments are passed in constructor parameter order. Many are typed as View, so a swap
      // would compile and go unnoticed.
      return new IAHomeBinding((android.widget.LinearLayout) rootView, profileInitials, headerActions, pelvoFenBanner, scrollView, noticeBanner, tileGrid, firstHeroSection, secondHeroSection, headerMessage, headerButton, headerLoading, headerContent, greeting, heroList, heroListTwo, iaSectionHeader, SectionHeaderBinding, seeAll, iaSectionHeaderTwo);
    }
    // A missing view is reported as an unchecked NullPointerException, so callers of inflate or
    // bind need no try block, and a layout mismatch surfaces at binding time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
