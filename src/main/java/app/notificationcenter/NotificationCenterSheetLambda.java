/*
 * Replays the end-of-loan congratulations content for the notification center with thirteen
 * captured values when Compose recomposes that scope.
 */
package app.notificationcenter;

import app.lanes.ModuleVisibility;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds four strings, a dismissable flag, three click callbacks, a visibility value and two
 * Function1 callbacks, plus two changed-flag words.
 */
public final class NotificationCenterSheetLambda implements Function2 {
    public final String title;
    public final String body;
    public final String primaryText;
    public final String secondaryText;
    public final boolean dismissable;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onDismiss;
    public final ModuleVisibility icon;
    public final Function1 onShow;
    public final Function1 onHide;
    public final int flags;
    public final int extraFlags;

    /**
     * Constructor arguments are stored in the same order as EndOfLoanCongratulationsContent's
     * parameters, so the replay call passes them in that order.
     */
    public NotificationCenterSheetLambda(String str, String str2, String str3, String str4, boolean z, Function0 function0, Function0 function02, Function0 function03, ModuleVisibility moduleVisibility, Function1 function1, Function1 function12, int i, int i2) {
        this.title = str;
        this.body = str2;
        this.primaryText = str3;
        this.secondaryText = str4;
        this.dismissable = z;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.onDismiss = function03;
        this.icon = moduleVisibility;
        this.onShow = function1;
        this.onHide = function12;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The first flag word has bit 0 ORed in, so 0x10 becomes 0x11, while extraFlags goes to
        // updateChangedFlags unchanged; the split follows the content's two changed-flag words.
        EndOfLoanCongratulationsComposables.EndOfLoanCongratulationsContent(this.title, this.body, this.primaryText, this.secondaryText, this.dismissable, this.onPrimary, this.onSecondary, this.onDismiss, this.icon, this.onShow, this.onHide, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.extraFlags));
        return Unit.INSTANCE;
    }
}
