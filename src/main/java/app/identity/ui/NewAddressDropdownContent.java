package app.identity.ui;

import android.content.res.Configuration;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.callbacks3.SwitchFunction0Alt;
import keyboard2.KeyboardUtils;
import com.eldarix.auth.implementation.identity.NewAddressPage;
import dropdown.menu.DropdownMenuHost;
import dropdown.menu.DropdownState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z0.z1_2;

public final class NewAddressDropdownContent implements Function2 {
    public final NewAddressPage page;

    public NewAddressDropdownContent(NewAddressPage newAddressPage) {
        this.page = newAddressPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        z0.l_2 composer = (z0.l_2) obj;
        // Only the low two bits of the second argument are tested: 6 gives 2, so the else branch
        // runs when composer.i() is also true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.i()) {
            Configuration configuration = (Configuration) composer.x(AndroidCompositionLocals_androidKt.a_6);
            // Bottom padding of a third or a half of the screen height
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.h_2.n(FocusableKt.b(androidx.compose.ui.e_2.a_2.a, 2), 0.0f, 0.0f, 0.0f, KeyboardUtils.isKeyboardHidden(composer) ? configuration.screenHeightDp / 3 : (float) configuration.screenHeightDp / 2, 7);
            NewAddressPage newAddressPage = this.page;
            DropdownState dropdownState = NewAddressPage.presenterOf(newAddressPage).currentState();
            composer.N(729712521);
            boolean changed = composer.B(newAddressPage);
            Object remembered = composer.z();
            // SwitchFunction0Alt is rebuilt only when composer.B reports a changed page or the
            // stored value is z0.l_2.a_2.a.
            if (changed || remembered == z0.l_2.a_2.a) {
                remembered = new SwitchFunction0Alt(newAddressPage, 2);
                composer.q(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.H();
            z1_2 localDensity = l1.H0_2.f_4;
            // Menu size taken from the anchor view
            DropdownMenuHost.DropdownMenu(modifier, dropdownState, null, function0, null, H1.j_2.a(((H1.e_2) composer.x(localDensity)).z(NewAddressPage.bindingOf(newAddressPage).anchor.getWidth()), ((H1.e_2) composer.x(localDensity)).z(NewAddressPage.bindingOf(newAddressPage).anchor.getHeight())), composer, 0, 20);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
