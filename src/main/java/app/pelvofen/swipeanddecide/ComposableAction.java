package app.pelvofen.swipeanddecide;

import androidx.compose.runtime.Composer;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Renders renderLoadingFeed with the captured handler, enabled flag, list and subtitle copy.
 */
public final class ComposableAction implements Function2 {
    public final kotlinx.collections.immutable.ImmutableList $logService;
    public final AffirmCopy $subtitle;
    public final events.UiEventHandler $viewModelFactory;
    public final boolean $viewModelFactory$inlined;

    public ComposableAction(events.UiEventHandler uiEventHandler, boolean enabled, kotlinx.collections.immutable.ImmutableList immutableList, AffirmCopy affirmCopy, int changed) {
        this.$viewModelFactory = uiEventHandler;
        // $viewModelFactory$inlined holds the enabled boolean, not a factory; it is passed second.
        this.$viewModelFactory$inlined = enabled;
        this.$logService = immutableList;
        this.$subtitle = affirmCopy;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Fixed flags value RecomposeScopeImplKt.updateChangedFlags(9) on every call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        kotlinx.collections.immutable.ImmutableList immutableList = this.$logService;
        AffirmCopy affirmCopy = this.$subtitle;
        EduComposables.renderLoadingFeed(this.$viewModelFactory, this.$viewModelFactory$inlined, immutableList, affirmCopy, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
