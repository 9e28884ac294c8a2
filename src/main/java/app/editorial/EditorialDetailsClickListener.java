/*
 * Click listener that reports a landing-page interaction for the stored EditorialDetailsPage on
 * every click. The clicked view is not read.
 */
package app.editorial;

import android.view.View;

import com.eldarix.feed.editorialDetails.EditorialDetailsPage;

public final class EditorialDetailsClickListener implements View.OnClickListener {

  public final EditorialDetailsPage page;

  public EditorialDetailsClickListener(EditorialDetailsPage page) {
    this.page = page;
  }

  @Override public final void onClick(View v) {
    EditorialDetailsPage.trackLandingPageInteraction(page);
  }
}
