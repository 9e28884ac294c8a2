/*
 * Callback whose kind decides the role of target: kind 0 runs target as a Function0 and returns
 * Unit, while any other kind reads isLastStep from target as a PersonalizationQuizQuestionPage and
 * returns that value.
 */
package app.loan.ui;

import com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalCallLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ConditionalCallLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object target = this.target;
        if (this.kind != 0) {
            return ((PersonalizationQuizQuestionPage) target).isLastStep();
        }
        ((Function0) target).invoke();
        return Unit.INSTANCE;
    }
}
