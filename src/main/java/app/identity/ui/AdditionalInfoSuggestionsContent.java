/*
 * Renders the address suggestions dropdown for AdditionalInformationPage. It reads the
 * Configuration and keyboard visibility to build the modifier, takes the presenter's current
 * DropdownState and remembers a MultiActionLambda keyed on the page. It hands these to
 * DropdownMenuHost.DropdownMenu, together with a value built from the size of the page binding's
 * anchor. The state is fetched again on every pass rather than being remembered here.
 */
package app.identity.ui;

import app.loan.ui.MultiActionLambda;
import android.content.res.Configuration;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import keyboard2.KeyboardUtils;
import com.eldarix.auth.implementation.identity.AdditionalInformationPage;
import dropdown.menu.DropdownMenuHost;
import dropdown.menu.DropdownState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AdditionalInfoSuggestionsContent implements Function2 {
    public final AdditionalInformationPage page;

    public AdditionalInfoSuggestionsContent(AdditionalInformationPage additionalInformationPage) {
        this.page = additionalInformationPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The body runs unless the low two bits of the second argument equal 2 and composer.getSkipping()
        // returns true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Consuming a composition local subscribes this call to it, so a configuration change
            // recomposes with a new height; with screenHeightDp 800, the value passed is 266
            // (integer division) when the keyboard is hidden and 400.0 otherwise.
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.a_6);
            // Bottom padding of a third or a half of the screen height
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.n(FocusableKt.b(androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "Suggestions dropdown"), 2), 0.0f, 0.0f, 0.0f, KeyboardUtils.isKeyboardHidden(composer) ? configuration.screenHeightDp / 3 : (float) configuration.screenHeightDp / 2, 7);
            AdditionalInformationPage additionalInformationPage = this.page;
            // currentState is read on every composing pass, unlike the screen content, which
            // remembers initialState once.
            DropdownState dropdownState = AdditionalInformationPage.presenterFor(additionalInformationPage).currentState();
            // The group brackets the remembered slot for the action so its position stays stable;
            // the start and end calls must stay paired.
            composer.startReplaceGroup(2138113222);
            // changed compares the page with the value stored at the last composition, so a
            // different page instance forces a new action.
            boolean changed = composer.changed(additionalInformationPage);
            Object remembered = composer.rememberedValue();
            // MultiActionLambda is rebuilt only when composer.B reports a changed page or the
            // stored value is androidx.compose.runtime.Composer.Companion.getEmpty().
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new MultiActionLambda(additionalInformationPage, 2);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.endReplaceGroup();
            // The Density local is consumed twice below, once for the width and once for the
            // height; both reads give the same Density within this pass.
            ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
            // Menu size taken from the anchor view
            DropdownMenuHost.DropdownMenu(modifier, dropdownState, null, function0, null, androidx.compose.ui.unit.DpKt.a(((androidx.compose.ui.unit.Density) composer.consume(localDensity)).z(AdditionalInformationPage.bindingFor(additionalInformationPage).anchor.getWidth()), ((androidx.compose.ui.unit.Density) composer.consume(localDensity)).z(AdditionalInformationPage.bindingFor(additionalInformationPage).anchor.getHeight())), composer, 0, 20);
        } else {
            // Keeps the previously emitted dropdown unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
