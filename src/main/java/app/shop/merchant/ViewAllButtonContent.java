package app.shop.merchant;

import androidx.compose.ui.Modifier;
import app.resources8.StringIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import p0.f6_2;
import p0.t3_2;
import theme.AppColors;
import theme.DeprecatedTypography;
import affirm.theme.ThemeColors;
import affirm.theme.TypographyKt;

/**
 * Shows a clickable "view all" text. Nothing is drawn when onClick is null.
 */
public final class ViewAllButtonContent implements Function2 {
    public final Function0<Unit> onClick;

    public ViewAllButtonContent(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z0.l_2 composer = (z0.l_2) obj;
        // Only the low two bits decide this. When they equal 2 and composer.i() is true, the body
        // is skipped through G(). The values 0, 1 and 3 always draw.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.G();
        } else {
            Function0<Unit> onClick = this.onClick;
            if (onClick != null) {
                String text = p1.h_2.c(composer, StringIds.view_all);
                z0.z1_2 localColors = ThemeColors.LocalColors;
                long textColor = ((AppColors) composer.x(localColors)).indigo50;
                t1.K_2 textStyle = ((DeprecatedTypography) composer.x(TypographyKt.LocalTypography)).bodyRegular;
                Modifier.Companion modifierCompanion = Modifier.Companion;
                androidx.compose.material.g_2 indication = t3_2.b(3, ((AppColors) composer.x(localColors)).rippleColor, false);
                composer.N(-162779232);
                Object remembered = composer.z();
                Object emptyValue = z0.l_2.a_2.a;
                // A new b0.l_2 is built only when z() returns the shared sentinel, and that new
                // object is then passed to q().
                if (remembered == emptyValue) {
                    remembered = new b0.l_2();
                    composer.q(remembered);
                }
                b0.k_2 interactionSource = (b0.k_2) remembered;
                composer.H();
                composer.N(-162783832);
                boolean onClickChanged = composer.M(onClick);
                Object rememberedClick = composer.z();
                // The click wrapper is rebuilt when M(onClick) returns true or the slot still
                // holds the sentinel. Otherwise the stored wrapper is reused.
                if (onClickChanged || rememberedClick == emptyValue) {
                    rememberedClick = new DeferredCallback(onClick, 0);
                    composer.q(rememberedClick);
                }
                Function0 clickAction = (Function0) rememberedClick;
                composer.H();
                f6_2.b(text,
                        androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.b_2.b(modifierCompanion, interactionSource, indication, false,
                        null, clickAction, 28), 4), textColor, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0, 3072,
                        57336);
            }
        }
        return Unit.INSTANCE;
    }
}
