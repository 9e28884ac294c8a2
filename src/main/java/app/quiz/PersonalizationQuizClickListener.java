/*
 * Click listener that calls submitOrAdvance on the held PersonalizationQuizQuestionPage for each
 * click, whichever view was clicked.
 */
package app.quiz;

import android.view.View;

import com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPage;

public final class PersonalizationQuizClickListener implements View.OnClickListener {
    public final PersonalizationQuizQuestionPage page;

    public PersonalizationQuizClickListener(PersonalizationQuizQuestionPage personalizationQuizQuestionPage) {
        this.page = personalizationQuizQuestionPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The page decides between submitting and advancing, and this listener adds no checks of
        // its own.
        this.page.submitOrAdvance();
    }
}
