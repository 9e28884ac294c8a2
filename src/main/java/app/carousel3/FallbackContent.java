package app.carousel3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Fallback close button whose click action does nothing.
 */
public final class FallbackContent implements Function2 {
    public static final FallbackContent INSTANCE = new FallbackContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(448461400);
            // The stored slot is reused on later calls; a new EmptyAction is stored only when the
            // slot holds Composer.Empty.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new EmptyAction();
                composer.updateRememberedValue(remembered);
            }
            Function0 onClose = (Function0) remembered;
            composer.endReplaceGroup();
            // CloseButton is called with a null modifier.
            CarouselCloseButton.CloseButton(onClose, null, composer, 6, 2);
        }
        return Unit.INSTANCE;
    }
}
