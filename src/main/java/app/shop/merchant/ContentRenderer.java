/*
 * Restart lambda for QuizSection. It keeps the title, quiz section data, modifier, questions
 * callback and both flag words from the original call, and replays that call on invoke.
 */
package app.shop.merchant;

import androidx.compose.ui.Modifier;
import app.feed.action.HomeSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {

    public final String title;

    public final HomeSection.PersonalizationQuizSectionData quizSection;

    public final Modifier modifier;

    public final Function1 onQuestions;
    public final int changed;
    /**
     * Defaults mask passed on untouched, unlike changed, which gets its lowest bit set first.
     */
    public final int defaults;

    public ContentRenderer(String title, HomeSection.PersonalizationQuizSectionData quizSection, Modifier modifier, Function1 onQuestions, int changed, int defaults) {
        this.title = title;
        this.quizSection = quizSection;
        this.modifier = modifier;
        this.onQuestions = onQuestions;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts throw ClassCastException unless a Composer and a Number are passed.
        invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public void invoke(androidx.compose.runtime.Composer composer, int i) {
        // For example, changed 4 and defaults 2 reach QuizSection as updateChangedFlags(5) and 2.
        QuizSectionComposablesKt.QuizSection(this.title, this.quizSection, this.modifier, this.onQuestions, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
    }
}
