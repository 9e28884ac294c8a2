/*
 * Click listener for a quiz result logo. It sets the other view's selected state from the first
 * view's getLogoSelected, then reports the search result and that selection value to the adapter's
 * callbacks.
 */
package app.quiz;

import android.view.View;

import app.carousel.CircularIconView;

import com.eldarix.shopping.network.response.anywhere.QuizSearchResult;

public final class LogoSelectionClickListener implements View.OnClickListener {
    public final CircularIconView logoView;
    public final CircularIconView otherLogoView;
    public final QuizItemAdapter adapter;
    public final QuizSearchResult searchResult;

    public LogoSelectionClickListener(CircularIconView circularIconView, CircularIconView circularIconView2, QuizItemAdapter quizItemAdapter, QuizSearchResult quizSearchResult) {
        this.logoView = circularIconView;
        this.otherLogoView = circularIconView2;
        this.adapter = quizItemAdapter;
        this.searchResult = quizSearchResult;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The if/else copies logoView's selection onto otherLogoView: true gives true and false
        // gives false.
        if (this.logoView.getLogoSelected()) {
            this.otherLogoView.setViewSelected(false);
        } else {
            this.otherLogoView.setViewSelected(true);
        }
        // getLogoSelected is read again after the other view has been updated, and the callbacks
        // are fetched from the adapter on each click.
        this.adapter.getCallbacks().setSearchResultSelected(this.searchResult, this.logoView.getLogoSelected());
    }
}
