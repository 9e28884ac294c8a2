/*
 * Renders a Material BadgedBox for one stored index when Compose calls this object with a Composer
 * and a changed mask. When the composer may skip, nothing is drawn and Unit comes back at once.
 * Otherwise the badge content is a remembered composable lambda wrapping NavBadgeContent for the
 * index, and the icon comes from BadgeLambdas.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material.BadgeKt;
import androidx.compose.runtime.Composer;

public final class ComposableContentWrapper implements Function2 {

    public final int index;

    public ComposableContentWrapper(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int version = ((Number) changedArg).intValue();
        // nothing changed and the composer may skip: leave the group untouched
        if ((version & 0x3) == 0x2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        int i1 = 0x186;

        BadgeKt.BadgedBox(
                (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(494904289, true, new NavBadgeContent(this.index), composer, 54),
                null,
                BadgeLambdas.INSTANCE.getNotificationBadgeIcon(),
                composer,
                i1, 2
        );

        return Unit.INSTANCE;
    }

}
