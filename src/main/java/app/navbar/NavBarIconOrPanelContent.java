/*
 * Compose restart lambda whose kind picks one of two calls. Kind 0 draws
 * NavBarKt.NavigationIconButton from a NavBarIcon and a Modifier, and any other kind draws
 * AccountUpsellKt.ContentSection from a loaded PageState and a UiEventHandler. first and second
 * are cast to the types the chosen branch needs, so a mismatch throws ClassCastException. The
 * constructor's changed argument is not stored.
 */
package app.navbar;

import com.eldarix.navigation.ui.widget.NavBarProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import taa.upsell.detail.PageState;

import account.upsell.AccountUpsellKt;

import events.UiEventHandler;

public final class NavBarIconOrPanelContent implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public NavBarIconOrPanelContent(Object first, int changed, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // The icon branch derives its flags from 1, while the content branch uses 65.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                NavBarKt.NavigationIconButton((NavBarProperties.NavBarIcon) this.first, (Modifier) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(65);
                AccountUpsellKt.ContentSection((PageState.PageStateLoaded) this.first, (UiEventHandler) this.second, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
