/*
 * Renders the suggestions dropdown for NewAddressPage with a DropdownState supplied by its caller.
 * It reads the Configuration and keyboard visibility for the modifier, remembers a ValueSupplier
 * action keyed on the page, and passes both to DropdownMenuHost.DropdownMenu. Unlike
 * NewAddressDropdownContent, it does not read the presenter's state itself.
 */
package app.identity.ui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.callbacks3.ValueSupplier;
import keyboard2.KeyboardUtils;
import com.eldarix.monolith.flow.auth.challenges.address.NewAddressPage;
import dropdown.menu.DropdownMenuHost;
import dropdown.menu.DropdownState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SuggestionsDropdownContent implements Function2 {
    public final DropdownState dropdownState;
    public final NewAddressPage page;

    public SuggestionsDropdownContent(DropdownState dropdownState, NewAddressPage newAddressPage) {
        this.dropdownState = dropdownState;
        this.page = newAddressPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The body runs unless the low two bits of the second argument equal 2 and composer.getSkipping()
        // returns true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Consuming the composition local recomposes this call on a configuration change; with
            // screenHeightDp 800, the value passed is 200 when the keyboard is hidden and 400.0
            // otherwise.
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.a_6);
            // Full width, bottom padding of a quarter or a half of the screen height
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.n(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "Suggestions dropdown"), 1.0f), 0.0f, 0.0f, 0.0f, KeyboardUtils.isKeyboardHidden(composer) ? configuration.screenHeightDp / 4 : (float) configuration.screenHeightDp / 2, 7);
            // The group brackets the remembered slot for the action; the start and end calls must
            // stay paired.
            composer.startReplaceGroup(-1049892341);
            NewAddressPage newAddressPage = this.page;
            // changed compares the page with the value stored at the last composition, so a
            // different page instance forces a new ValueSupplier.
            boolean changed = composer.changed(newAddressPage);
            Object remembered = composer.rememberedValue();
            // ValueSupplier is rebuilt only when composer.B reports a changed page or the stored
            // value is androidx.compose.runtime.Composer.Companion.getEmpty().
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ValueSupplier(newAddressPage, 2);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.endReplaceGroup();
            // 0L stands in the position where NewAddressDropdownContent passes its DpKt.a value,
            // and the final flags differ to match (52 here, 20 there).
            DropdownMenuHost.DropdownMenu(modifier, this.dropdownState, null, function0, null, 0L, composer, 0, 52);
        } else {
            // Keeps the previously emitted dropdown unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
