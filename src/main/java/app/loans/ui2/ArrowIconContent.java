package app.loans.ui2;

/**
 * Draws the right-arrow icon.
 */
public final class ArrowIconContent implements kotlin.jvm.functions.Function2 {
    public static final ArrowIconContent instance = new ArrowIconContent();

    @Override
    public Object invoke(Object a, Object b) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
        int changed = ((Number) b).intValue();
        // Drawing is skipped only when changed's low two bits equal 2 and composer.getSkipping() is true.
        // For example, changed 2 with i() true calls G().
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The painter is looked up from icon_arrow_right each time this branch runs.
            androidx.compose.material.IconKt.a(
                    compose.ui.PainterResources.painterResource(composer,
                            app.resources4.ResourceIds.icon_arrow_right),
                    null, null, 0L, composer, 48, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}
