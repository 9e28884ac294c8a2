/*
 * Composable content for NewAddressPage. On a pass that is not skipped, it remembers one
 * DropdownState taken from the page's presenter. It then renders the page's themeProvider around a
 * SuggestionsDropdownContent that holds that state. When Compose lets the call be skipped, the
 * whole group is skipped.
 */
package app.identity.ui;

import androidx.compose.runtime.ProvidedValue;
import com.eldarix.monolith.flow.auth.challenges.address.NewAddressPage;

import dropdown.menu.DropdownState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NewAddressContent implements Function2 {
    public final NewAddressPage page;

    public NewAddressContent(NewAddressPage newAddressPage) {
        this.page = newAddressPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The replace group keeps the remembered slot at a fixed position across passes; the
            // start and end calls must stay paired.
            composer.startReplaceGroup(-363485536);
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            NewAddressPage newAddressPage = this.page;
            // The dropdown state is created once and then remembered
            if (remembered == empty) {
                // initialState is called only while the slot holds the Empty sentinel, on the
                // first composition; later passes reuse the stored state without asking the
                // presenter again.
                remembered = NewAddressPage.presenterOf(newAddressPage).initialState();
                composer.updateRememberedValue(remembered);
            }
            DropdownState dropdownState = (DropdownState) remembered;
            composer.endReplaceGroup();
            ProvidedValue[] providedValues = new ProvidedValue[0];
            // The child receives this same DropdownState instance, so both work on one state
            // object.
            androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1819166575, true, new SuggestionsDropdownContent(dropdownState, newAddressPage), composer, 54);
            newAddressPage.themeProvider.provide(providedValues, content, composer);
        } else {
            // Leaves the content emitted on the previous pass in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
