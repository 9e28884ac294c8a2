/*
 * Content lambda that draws an icon button. Its click action is a remembered DismissAction built
 * from the captured callback, visibility flag and focus manager, and its icon is a
 * BadgeIconComposable for the captured resource. The remembered action is rebuilt only when one of
 * those three values changes, so later recompositions reuse the same click instance.
 */
package app.search3;

import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.IconButtonKt;

/** Icon button whose click runs the dismiss action and shows the badge icon as content. */
public final class SnackbarComposable implements Function2 {
    public final Function0<Unit> onDismiss;
    public final boolean visible;
    public final FocusManager state;
    public final Integer iconRes;

    public SnackbarComposable(Function0<Unit> onDismiss, boolean visible, FocusManager state, Integer iconRes) {
        this.onDismiss = onDismiss;
        this.visible = visible;
        this.state = state;
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // E.g. changed 6 or 2 gives 2, so when the composer is also skipping, the whole body is
        // skipped.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1381464240);
            Function0<Unit> dismiss = this.onDismiss;
            boolean changed1 = composer.changedInstance(dismiss);
            boolean isVisible = this.visible;
            // The non-short-circuit | makes every changed call run on each pass, which keeps the
            // composer's recorded values in step; || would skip the later checks.
            boolean changed2 = changed1 | composer.changed(isVisible);
            FocusManager stateHolder = this.state;
            boolean changed3 = changed2 | composer.changed(stateHolder);
            // Remembered click action, recreated when any captured value changes.
            Object rememberedValue = composer.rememberedValue();
            // A new DismissAction is also built when z() returns androidx.compose.runtime.Composer.Companion.getEmpty().
            if (changed3 || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // visible becomes DismissAction's dismissed flag, so when visible is true the
                // click runs onDismiss without clearing focus.
                rememberedValue = new DismissAction(dismiss, isVisible, stateHolder);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            // Closes the group opened above before IconButton runs; the start and end calls must
            // stay paired.
            composer.endReplaceGroup();
            IconButtonKt.IconButton(onClick, null, false, null,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1112533147, true, new BadgeIconComposable(this.iconRes), composer, 54),
                    composer, 24576, 14);
        }
        return Unit.INSTANCE;
    }
}
