/*
 * Click callback that hands the quiz questions of a personalization quiz section to a questions
 * handler.
 */
package app.shop.merchant;

import app.feed.action.HomeSection;
import com.eldarix.shopping.network.api.anywhere.QuizQuestion;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QuizQuestionsAction implements Function0 {

    public final Function1 onQuestions;

    public final HomeSection.PersonalizationQuizSectionData quiz;

    public QuizQuestionsAction(Function1 onQuestions, HomeSection.PersonalizationQuizSectionData quiz) {
        this.onQuestions = onQuestions;
        this.quiz = quiz;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The list is read from the section at click time, not at construction, so each invoke
        // forwards whatever getQuizQuestions returns at that moment.
        List<QuizQuestion> list = this.quiz.getQuizQuestions();
        this.onQuestions.invoke(list);
        return Unit.INSTANCE;
    }
}
