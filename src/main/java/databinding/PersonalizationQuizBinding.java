/*
 * Holds typed references to the views of the personalization_quiz layout, so callers need not look
 * each one up. Both inflate overloads end in bind, which is the only way to get an instance. bind
 * fetches the eight required children by id under the root and builds the object only when all of
 * them are found. Otherwise it throws a NullPointerException naming the first absent id. The root
 * must be a LinearLayout, because bind casts it, and every field is final and set once in the
 * private constructor.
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

/** View binding of layout/personalization_quiz.xml. */
public final class PersonalizationQuizBinding implements ViewBinding {
  /**
   * Root returned by getRoot, narrowed to LinearLayout because bind casts the inflated root to
   * that type.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Typed only as View, so any scroll-specific call needs a cast by the caller.
   */
  @NonNull
  public final android.view.View personalizationQuizScrollView;

  @NonNull
  public final android.widget.ProgressBar loadingView;

  @NonNull
  public final android.view.View loader;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView subtitleView;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar searchView;

  @NonNull
  public final android.widget.Button nextButton;

  private PersonalizationQuizBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.view.View personalizationQuizScrollView, @NonNull android.widget.ProgressBar loadingView, @NonNull android.view.View loader, @NonNull android.widget.TextView titleView, @NonNull android.widget.TextView subtitleView, @NonNull com.eldarix.navigation.ui.widget.NavBar searchView, @NonNull android.widget.Button nextButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.personalizationQuizScrollView = personalizationQuizScrollView;
    this.loadingView = loadingView;
    this.loader = loader;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.searchView = searchView;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizationQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalizationQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView below, so bind
    // always receives the layout root itself. When attachToParent is true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.personalization_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalizationQuizBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after any break it is still the id that failed,
    // which the message below reports.
    int id;
    // Each null lookup breaks out of this labeled block, so the constructor is reached only when
    // every view below was found, checked in the order listed.
    missingId: {
      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.personalizationQuizScrollView;
      android.view.View personalizationQuizScrollView = ViewBindings.findChildViewById(rootView, id);
      if (personalizationQuizScrollView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      android.widget.ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loader;
      android.view.View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.titleView;
      android.widget.TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The field name and the id spelling differ here: the layout id is subtitle_view, not
      // subtitleView.
      id = R.id.subtitle_view;
      android.widget.TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.searchView;
      com.eldarix.navigation.ui.widget.NavBar searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      android.widget.Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root of any type other than
      // LinearLayout.
      return new PersonalizationQuizBinding((android.widget.LinearLayout) rootView, recyclerView, personalizationQuizScrollView, loadingView, loader, titleView, subtitleView, searchView, nextButton);
    }
    // Example: if titleView is absent, id equals R.id.titleView and the message carries its full
    // resource name in package:type/entry form, ending in id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
