/*
 * Captures a page name, a duration in milliseconds, an exit callback and the exit metadata object.
 * Each time it is invoked with a Composer it passes them on to
 * ExitNavigationBarKt.showExitNavigation. The caller's changed flags are stored and forwarded with
 * the lowest bit set.
 */
package app.education.slides;

import com.eldarix.user.education.api.analytics.UserInteractsEducationModulePageExitMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PageExitContent implements Function2 {
    public final String pageName;
    public final long durationMillis;
    /**
     * Takes the metadata type; the wrapper only hands it on with the metadata field and never
     * calls it.
     */
    public final Function1<? super UserInteractsEducationModulePageExitMetadata, Unit> $onExit;
    public final UserInteractsEducationModulePageExitMetadata metadata;
    /**
     * Flags from the first call. invoke ORs 1 into them, so 0 becomes 1 and 3 stays 3.
     */
    public final int $$changed;

    public PageExitContent(String pageName, long durationMillis, Function1<? super UserInteractsEducationModulePageExitMetadata, Unit> onExit, UserInteractsEducationModulePageExitMetadata metadata, int changed) {
        this.pageName = pageName;
        this.durationMillis = durationMillis;
        this.$onExit = onExit;
        this.metadata = metadata;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The arguments are passed in the same order the constructor takes them.
        ExitNavigationBarKt.showExitNavigation(this.pageName, this.durationMillis, this.$onExit, this.metadata, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
