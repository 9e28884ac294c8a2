/*
 * Renders the suggestions dropdown for NewAddressPage. It reads the Configuration and keyboard
 * visibility to build the modifier, takes the presenter's current DropdownState and remembers a
 * SwitchFunction0Alt keyed on the page. It passes these to DropdownMenuHost.DropdownMenu, together
 * with a value built from the size of the page binding's anchor. The state is fetched on every
 * pass instead of being remembered.
 */
package app.identity.ui;

import android.content.res.Configuration;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.callbacks3.SwitchFunction0Alt;
import keyboard2.KeyboardUtils;
import com.eldarix.monolith.flow.auth.challenges.address.NewAddressPage;
import dropdown.menu.DropdownMenuHost;
import dropdown.menu.DropdownState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class NewAddressDropdownContent implements Function2 {
    public final NewAddressPage page;

    public NewAddressDropdownContent(NewAddressPage newAddressPage) {
        this.page = newAddressPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Only the low two bits of the second argument are tested: 6 gives 2, so the else branch
        // runs when composer.getSkipping() is also true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Consuming the composition local recomposes this call when the configuration changes;
            // with screenHeightDp 900, the value passed is 300 (integer division) when the
            // keyboard is hidden and 450.0 otherwise.
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.a_6);
            // Bottom padding of a third or a half of the screen height
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.n(FocusableKt.b(androidx.compose.ui.Modifier.Companion, 2), 0.0f, 0.0f, 0.0f, KeyboardUtils.isKeyboardHidden(composer) ? configuration.screenHeightDp / 3 : (float) configuration.screenHeightDp / 2, 7);
            NewAddressPage newAddressPage = this.page;
            // currentState is read on every pass, unlike NewAddressContent, which remembers
            // initialState once.
            DropdownState dropdownState = NewAddressPage.presenterOf(newAddressPage).currentState();
            composer.startReplaceGroup(729712521);
            // changed compares the page with the value stored at the last composition, so a
            // different page instance produces a new action.
            boolean changed = composer.changed(newAddressPage);
            Object remembered = composer.rememberedValue();
            // SwitchFunction0Alt is rebuilt only when composer.B reports a changed page or the
            // stored value is androidx.compose.runtime.Composer.Companion.getEmpty().
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new SwitchFunction0Alt(newAddressPage, 2);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.endReplaceGroup();
            // The Density local is consumed twice below, once for the width and once for the
            // height; both reads give the same Density within one pass.
            ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
            // Menu size taken from the anchor view
            DropdownMenuHost.DropdownMenu(modifier, dropdownState, null, function0, null, androidx.compose.ui.unit.DpKt.a(((androidx.compose.ui.unit.Density) composer.consume(localDensity)).z(NewAddressPage.bindingOf(newAddressPage).anchor.getWidth()), ((androidx.compose.ui.unit.Density) composer.consume(localDensity)).z(NewAddressPage.bindingOf(newAddressPage).anchor.getHeight())), composer, 0, 20);
        } else {
            // Keeps the previously emitted dropdown unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
