/*
 * Binds a bottom-sheet root to five child views. bind looks each view up by id in a fixed order
 * and stops at the first lookup that comes back null; if all five are found, it builds the
 * binding. The constructor only stores what it receives, so every check happens in bind.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.eldarix.browser.implementation.bottomsheet.BrowserGardaRoIncentiveBottomSheet;
import com.eldarix.incentives.api.ui.GardaRoIncentiveCardView;
import com.eldarix.ui.components.button.AffirmButton;

import app.browser.ui.ViewIdResources;
import views.ViewFinder;

public final class GardaRoIncentiveBinding {
  @NonNull
  public final BrowserGardaRoIncentiveBottomSheet rootView;

  @NonNull
  public final GardaRoIncentiveCardView card;

  @NonNull
  public final AffirmButton closeButton;

  @NonNull
  public final AffirmButton viewAllButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public GardaRoIncentiveBinding(
      @NonNull BrowserGardaRoIncentiveBottomSheet rootView,
      @NonNull GardaRoIncentiveCardView card,
      @NonNull AffirmButton closeButton,
      @NonNull AffirmButton viewAllButton,
      @NonNull TextView subtitle,
      @NonNull TextView title
     ) {
    this.rootView = rootView;
    this.card = card;
    this.closeButton = closeButton;
    this.viewAllButton = viewAllButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  // Looks up the required child views; throws if one of them is missing.
  @NonNull
  public static GardaRoIncentiveBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error path names exactly the
    // view that was missing.
    int id;
    // Labeled block: each break skips the return below and falls through to the throw, so the
    // first null lookup ends the search.
    missingId: {
      id = ViewIdResources.gardaRoIncentiveCard;
      GardaRoIncentiveCardView card = (GardaRoIncentiveCardView) ViewFinder.findChildViewById(id, rootView);
      if (card == null) {
        break missingId;
      }

      // Example: if the card is found but this lookup returns null, id still holds the
      // close-button id when the break runs, and the message names that resource.
      id = ViewIdResources.gardaRoIncentiveCloseButton;
      AffirmButton closeButton = (AffirmButton) ViewFinder.findChildViewById(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIdResources.gardaRoIncentiveViewAllButton;
      AffirmButton viewAllButton = (AffirmButton) ViewFinder.findChildViewById(id, rootView);
      if (viewAllButton == null) {
        break missingId;
      }

      id = ViewIdResources.gardaRoSubtitle;
      TextView subtitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIdResources.gardaRoTitle;
      TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The root is cast to the bottom-sheet type here, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new GardaRoIncentiveBinding((BrowserGardaRoIncentiveBottomSheet) rootView, card,
          closeButton, viewAllButton, subtitle, title);
    }
    // getResourceName turns the integer id into its resource name for the message; it throws
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
