/*
 * Composable restart callback that calls UniversalSearchCanadaKt.SearchScreen again with the view
 * model, event handler, modifier and boolean captured at construction. Recomposition can therefore
 * rebuild the Canada search screen from the same inputs.
 */
package app.search.canada;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.eldarix.search.implementation.universalsearch.ca.UniversalSearchCanadaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import events.UiEventHandler;

public final class UniversalSearchCaContentLambda implements Function2 {
    public final UniversalSearchCanadaViewModel $state;
    public final UiEventHandler $uiEventHandler;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $isServicesNonLocalSdkEnabled;
    /**
     * Holds the constructor's defaultFlags argument, while $changedFlags holds changedFlags. The
     * two feed different SearchScreen parameters, so swapping them changes what SearchScreen
     * receives.
     */
    public final int $startRestartGroup;
    public final int $changedFlags;

    public UniversalSearchCaContentLambda(UniversalSearchCanadaViewModel universalSearchCanadaViewModel, UiEventHandler uiEventHandler, androidx.compose.ui.Modifier modifier, boolean isServicesNonLocalSdkEnabled, int changedFlags, int defaultFlags) {
        this.$state = universalSearchCanadaViewModel;
        this.$uiEventHandler = uiEventHandler;
        this.$modifier = modifier;
        this.$isServicesNonLocalSdkEnabled = isServicesNonLocalSdkEnabled;
        // defaultFlags becomes SearchScreen's last argument.
        this.$startRestartGroup = defaultFlags;
        this.$changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The caller's Integer argument is unboxed but its value ignored, so a null or non-Integer
        // throws first. Changed flags come from the caller's captured flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
        // Bit 0 is set on the captured changed flags before updateChangedFlags, so 4 goes in as 5.
        // The fifth argument is always false, whatever state was captured.
        UniversalSearchCanadaKt.SearchScreen(this.$state, this.$uiEventHandler, this.$modifier, this.$isServicesNonLocalSdkEnabled, false, composer, updateChangedFlags, this.$startRestartGroup);
        return Unit.INSTANCE;
    }
}
