package app.identity.ui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.cashflow.selection.DeeplinkPageAction;
import keyboard2.KeyboardUtils;
import com.eldarix.auth.implementation.identity.AdditionalInformationPage;
import dropdown.menu.DropdownMenuHost;
import dropdown.menu.DropdownState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddressSuggestionsContent implements Function2 {
    public final DropdownState dropdownState;
    public final AdditionalInformationPage page;

    public AddressSuggestionsContent(DropdownState dropdownState, AdditionalInformationPage additionalInformationPage) {
        this.dropdownState = dropdownState;
        this.page = additionalInformationPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The body runs unless the low two bits of the second argument equal 2 and composer.getSkipping()
        // returns true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.a_6);
            // Full width, bottom padding of a quarter or a half of the screen height
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.n(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, KeyboardUtils.isKeyboardHidden(composer) ? configuration.screenHeightDp / 4 : (float) configuration.screenHeightDp / 2, 7);
            composer.startReplaceGroup(1216823112);
            AdditionalInformationPage additionalInformationPage = this.page;
            boolean changed = composer.changed(additionalInformationPage);
            Object remembered = composer.rememberedValue();
            // DeeplinkPageAction is built with id 1. It is rebuilt only when composer.B reports a
            // changed page or the stored value is androidx.compose.runtime.Composer.Companion.getEmpty().
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new DeeplinkPageAction(additionalInformationPage, 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.endReplaceGroup();
            // Passes 0L where the anchored variant passes the anchor size.
            DropdownMenuHost.DropdownMenu(modifier, this.dropdownState, null, function0, null, 0L, composer, 0, 52);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
