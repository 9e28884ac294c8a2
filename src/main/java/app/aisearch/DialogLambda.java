/*
 * Composable content that builds an icon button. It remembers a single DismissLambda made from the
 * click action, the keepFocus flag and the focus manager, and rebuilds it only when one of those
 * three changes. It passes that handler to IconButton along with an IconLambda built from iconRes.
 */
package app.aisearch;

import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.IconButtonKt;

/**
 * Passes a remembered DismissLambda and IconLambda content to IconButtonKt.IconButton.
 */
public final class DialogLambda implements Function2 {
    public final Function0<Unit> onClick;
    public final boolean keepFocus;
    public final FocusManager focusManager;
    public final Integer iconRes;

    public DialogLambda(Function0<Unit> onClick, boolean keepFocus, FocusManager focusManager, Integer iconRes) {
        this.onClick = onClick;
        this.keepFocus = keepFocus;
        this.focusManager = focusManager;
        this.iconRes = iconRes;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Same skip rule as IconLambda: the low two bits equal 2 and composer.getSkipping() is true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1315269216);
            Function0<Unit> function0 = this.onClick;
            boolean onClickChanged = composer.changedInstance(function0);
            boolean keepFocus = this.keepFocus;
            // The checks are joined with a non-short-circuit OR, so every changed() call runs on
            // every pass. This keeps the composer's sequence of comparisons the same each time.
            boolean anyChanged = onClickChanged | composer.changed(keepFocus);
            FocusManager focusManager = this.focusManager;
            boolean invalid = anyChanged | composer.changed(focusManager);
            Object remembered = composer.rememberedValue();
            // A new DismissLambda is stored on the first pass, while the slot is empty, or
            // whenever an input changed. Otherwise the earlier instance is reused, so IconButton
            // receives the same callback object.
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new DismissLambda(function0, keepFocus, focusManager);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            IconButtonKt.IconButton((Function0) remembered, null, false, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-289862364, true, new IconLambda(this.iconRes), composer, 54), composer, 24576, 14);
        }
        return Unit.INSTANCE;
    }
}
