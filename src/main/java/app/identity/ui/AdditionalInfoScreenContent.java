/*
 * Composable content for AdditionalInformationPage. On a pass that is not skipped, it remembers
 * one DropdownState taken from the page's presenter. It then renders the page's themeProvider
 * around an AddressSuggestionsContent that holds that same state. When Compose lets the call be
 * skipped, the whole group is skipped instead.
 */
package app.identity.ui;

import androidx.compose.runtime.ProvidedValue;
import com.eldarix.auth.implementation.identity.AdditionalInformationPage;

import dropdown.menu.DropdownState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdditionalInfoScreenContent implements Function2 {
    public final AdditionalInformationPage page;

    public AdditionalInfoScreenContent(AdditionalInformationPage additionalInformationPage) {
        this.page = additionalInformationPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The replace group keeps the remembered slot at a fixed position across passes, so
            // startReplaceGroup and endReplaceGroup must stay paired around the read and the
            // write.
            composer.startReplaceGroup(-124668547);
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            AdditionalInformationPage additionalInformationPage = this.page;
            // The dropdown state is created once and then remembered
            if (remembered == empty) {
                // initialState runs only while the slot still holds the Empty sentinel, on the
                // first composition; later passes reuse the stored object without asking the
                // presenter again.
                remembered = AdditionalInformationPage.presenterFor(additionalInformationPage).initialState();
                composer.updateRememberedValue(remembered);
            }
            DropdownState dropdownState = (DropdownState) remembered;
            composer.endReplaceGroup();
            ProvidedValue[] providedValues = new ProvidedValue[0];
            // The child receives this exact DropdownState instance, so the state read here and the
            // state the dropdown uses are one object.
            androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-495721155, true, new AddressSuggestionsContent(dropdownState, additionalInformationPage), composer, 54);
            additionalInformationPage.themeProvider.provide(providedValues, content, composer);
        } else {
            // Leaves the content emitted on the previous pass in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
