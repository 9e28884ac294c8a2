/*
 * Answers deep links for the personalization quiz page with one fixed action, whatever parameter
 * the link carries.
 */
package app.deeplink;

import com.eldarix.feed.personalizationQuiz.PersonalizationQuizAction;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PersonalizationQuizHandler implements ParamsSource {
    @NotNull
    public final DeepLinkPage type = DeepLinkPage.PERSONALIZATION_QUIZ;

    @Override
    @NotNull
    public final DeepLinkPage getDataSource() {
        return this.type;
    }

    @Override
    @NotNull
    public final DeepLinkAction getDataSourceFor(@Nullable String str) {
        // The parameter is ignored, so null and any string both resolve to the same
        // PersonalizationQuizAction instance.
        return PersonalizationQuizAction.INSTANCE;
    }
}
