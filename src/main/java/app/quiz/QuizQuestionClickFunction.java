/*
 * Three-argument function taking a View and two numbers. After its casts succeed, it scrolls the
 * held PersonalizationQuizQuestionPage to the bottom and returns Unit.
 */
package app.quiz;

import android.view.View;

import com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPage;

import kotlin.jvm.functions.Function3;

public final class QuizQuestionClickFunction implements Function3 {
    public final PersonalizationQuizQuestionPage page;

    public QuizQuestionClickFunction(PersonalizationQuizQuestionPage personalizationQuizQuestionPage) {
        this.page = personalizationQuizQuestionPage;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // An argument of the wrong type fails its cast here with ClassCastException, before any
        // scrolling happens.
        View view = (View) obj;
        ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        this.page.scrollToBottom();
        return kotlin.Unit.INSTANCE;
    }
}
