/*
 * Feeds search text into the page's PublishSubject. After each edit the whole current text is
 * pushed, while the before-change and on-change callbacks do nothing.
 */
package app.feed.quizsearch;

import android.text.Editable;
import android.text.TextWatcher;

import com.eldarix.feed.personalizationquiz.search.PersonalizationQuizSearchPage;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class SearchTextWatcher implements TextWatcher {

  public final PersonalizationQuizSearchPage page;

  public SearchTextWatcher(PersonalizationQuizSearchPage page) {
    this.page = page;
  }

  @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public final void afterTextChanged(Editable s) {
    PublishSubject subject = page.getSearchPublisher();
    String text;
    // A null Editable, or a null toString result, becomes an empty string, so the subject never
    // receives null.
    if (s == null || (text = s.toString()) == null) {
      text = "";
    }
    subject.onNext(text);
  }
}
