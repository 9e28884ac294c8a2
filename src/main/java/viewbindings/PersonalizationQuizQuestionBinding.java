/*
 * Looks up the quiz question page's views from an already inflated root: the collapsible nav bar,
 * title and subtitle texts, the recycler view, the next button, the loading container and spinner,
 * and the scroll view. bind is the only factory and no inflate is offered, so the caller inflates
 * the layout and passes its root, which must be a FrameLayout. Lookups go in a fixed order, and
 * the first id not found ends bind with a NullPointerException naming that resource.
 */
package viewbindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/personalization_quiz_page.xml, whose root is the quiz question page. */
public final class PersonalizationQuizQuestionBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.eldarix.navigation.ui.widget.CollapsibleNavBar navBarContainer;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.Button nextButton;

  @NonNull
  public final android.widget.FrameLayout loadingContainer;

  @NonNull
  public final com.eldarix.feed.personalizationquiz.widget.PersonalizationLoadingSpinner loadingSpinner;

  @NonNull
  public final androidx.core.widget.NestedScrollView personalizationQuizScrollView;

  /**
   * Private, so every instance comes from bind with all eight views already found.
   */
  private PersonalizationQuizQuestionBinding(@NonNull android.widget.FrameLayout rootView,
      @NonNull com.eldarix.navigation.ui.widget.CollapsibleNavBar navBarContainer,
      @NonNull android.widget.TextView titleText, @NonNull android.widget.TextView subtitleText,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.Button nextButton,
      @NonNull android.widget.FrameLayout loadingContainer,
      @NonNull com.eldarix.feed.personalizationquiz.widget.PersonalizationLoadingSpinner loadingSpinner,
      @NonNull androidx.core.widget.NestedScrollView personalizationQuizScrollView) {
    this.rootView = rootView;
    this.navBarContainer = navBarContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
    this.nextButton = nextButton;
    this.loadingContainer = loadingContainer;
    this.loadingSpinner = loadingSpinner;
    this.personalizationQuizScrollView = personalizationQuizScrollView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizationQuizQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id holding the missing view; for example, if loadingSpinner
    // is absent, id is R.id.loadingSpinner at the break, personalizationQuizScrollView is never
    // searched, and the message names loadingSpinner.
    missingId: {
      id = R.id.navBarContainer;
      com.eldarix.navigation.ui.widget.CollapsibleNavBar navBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (navBarContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      android.widget.TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      android.widget.Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      android.widget.FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // The spinner is searched from the root, not from loadingContainer, so bind accepts it
      // anywhere under the root, not only inside that container.
      id = R.id.loadingSpinner;
      com.eldarix.feed.personalizationquiz.widget.PersonalizationLoadingSpinner loadingSpinner =
          ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.personalizationQuizScrollView;
      androidx.core.widget.NestedScrollView personalizationQuizScrollView = ViewBindings.findChildViewById(rootView, id);
      if (personalizationQuizScrollView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a FrameLayout fails here
      // with ClassCastException.
      return new PersonalizationQuizQuestionBinding((android.widget.FrameLayout) rootView, navBarContainer,
          titleText, subtitleText, recyclerView, nextButton, loadingContainer, loadingSpinner,
          personalizationQuizScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
