package app.identity.ui;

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
        z0.l_2 composer = (z0.l_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.i()) {
            composer.N(-124668547);
            Object remembered = composer.z();
            Object empty = z0.l_2.a_2.a;
            AdditionalInformationPage additionalInformationPage = this.page;
            // The dropdown state is created once and then remembered
            if (remembered == empty) {
                // Not keyed on the page, so a later page keeps the first state object.
                remembered = AdditionalInformationPage.presenterFor(additionalInformationPage).initialState();
                composer.q(remembered);
            }
            // Handed to AddressSuggestionsContent, which passes this same instance to DropdownMenu
            // on every pass.
            DropdownState dropdownState = (DropdownState) remembered;
            composer.H();
            z0.F0_2[] providedValues = new z0.F0_2[0];
            H0.a_2 content = H0.b_2.c(-495721155, new AddressSuggestionsContent(dropdownState, additionalInformationPage), composer);
            // Themed by the page's themeProvider with an empty provided-values array.
            additionalInformationPage.themeProvider.provide(providedValues, content, composer);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
