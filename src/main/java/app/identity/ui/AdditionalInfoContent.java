package app.identity.ui;

import androidx.compose.runtime.ProvidedValue;
import com.eldarix.auth.implementation.identity.AdditionalInformationPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wraps AdditionalInfoSuggestionsContent in the page's theme with no extra provided values.
 */
public final class AdditionalInfoContent implements Function2 {
    public final AdditionalInformationPage page;

    public AdditionalInfoContent(AdditionalInformationPage additionalInformationPage) {
        this.page = additionalInformationPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // This is the same bit test as in the other content lambdas. The body is bypassed only
        // when the low two bits equal 2 and composer.getSkipping() is true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            AdditionalInformationPage additionalInformationPage = this.page;
            ProvidedValue[] providedValues = new ProvidedValue[0];
            androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2054464431, true, new AdditionalInfoSuggestionsContent(additionalInformationPage), composer, 54);
            additionalInformationPage.themeProvider.provide(providedValues, content, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
