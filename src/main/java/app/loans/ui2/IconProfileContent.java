/*
 * Draws a profile icon button that runs the captured onClick when clicked. Its tint is the
 * supplementary icon color of the colors provided at this point in the composition.
 */
package app.loans.ui2;

/**
 * Profile icon button tinted with the theme's icon color.
 */
public final class IconProfileContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onClick;

    public IconProfileContent(kotlin.jvm.functions.Function0<kotlin.Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object a, Object b) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
        int changed = ((Number) b).intValue();
        // Drawing is skipped only when changed's low two bits equal 2 (e.g. 6 & 3 = 2) and
        // composer.getSkipping() is true.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The colors are looked up through composer.consume on every pass that is not skipped,
            // so a different provided palette changes the tint. The provided value must be an
            // AppColors, or the cast throws.
            app.carousel.ProfileIconKt.ProfileIcon(
                    this.onClick, null,
                    app.resources4.ResourceIds.icon_profile,
                    new androidx.compose.ui.graphics.Color(
                            ((app.theme.AppColors)
                                    composer.consume(affirm.theme.ThemeColors.LocalColors))
                                    .iconColors.colorIconSupplementary),
                    composer, 6);
        }
        return kotlin.Unit.INSTANCE;
    }
}
