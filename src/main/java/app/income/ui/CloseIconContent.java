/*
 * A single shared composable that draws the close icon from ResourceIds.icon_close, with a
 * modifier built from two theme margins; CloseIconHolder wraps the shared instance in a
 * ComposableLambda.
 */
package app.income.ui;

import androidx.compose.ui.Modifier;
import app.resources4.ResourceIds;
import androidx.compose.ui.res.PainterResources_androidKt;
import theme.AppDimensions;
import affirm.theme.CustomDimensionsHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconContent implements Function2 {
    public static final CloseIconContent instance = new CloseIconContent();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // Nothing changed and the composer may skip: leave the group as it is
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The painter is loaded only on the drawing branch, so a skipped pass does no resource
            // work.
            painting.Painter painter = PainterResources_androidKt.painterResource(ResourceIds.icon_close, composer, 0);
            Modifier.Companion companion = Modifier.Companion.a;
            // Both margins are read from the AppDimensions provided through this composition
            // local, so they follow whatever dimensions are provided above this point in the tree;
            // screenHorizontalLargeMargin and then screenVerticalSmallMargin are passed with the
            // empty Modifier to PaddingKt.g.
            androidx.compose.runtime.CompositionLocal dimensionsLocal = CustomDimensionsHolder.localCustomDimensions;
            float verticalMargin = ((AppDimensions) composer.consume(dimensionsLocal)).screenVerticalSmallMargin;
            material.Icon2.show(painter, null, androidx.compose.foundation.layout.PaddingKt.g(companion, ((AppDimensions) composer.consume(dimensionsLocal)).screenHorizontalLargeMargin, verticalMargin), 0L, composer, 48, 8);
        }
        return Unit.INSTANCE;
    }
}
