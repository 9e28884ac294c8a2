/*
 * Turns a click on any view it is set on into a call to navigateToQuestion on the held search
 * page; the clicked view itself is ignored.
 */
package app.feed.quizsearch;

import android.view.View;

import com.eldarix.feed.personalizationquiz.search.PersonalizationQuizSearchPage;

public final class SearchClickListener implements View.OnClickListener {

  public final PersonalizationQuizSearchPage page;

  public SearchClickListener(PersonalizationQuizSearchPage page) {
    this.page = page;
  }

  @Override public final void onClick(View view) {
    page.navigateToQuestion();
  }
}
