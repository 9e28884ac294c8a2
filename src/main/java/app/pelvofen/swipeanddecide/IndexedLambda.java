package app.pelvofen.swipeanddecide;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IndexedLambda implements Function2 {
    public final int $extensionPoint;
    public final kotlinx.collections.immutable.ImmutableList $extensionPoint$inlined;
    public final events.UiEventHandler $pattern;

    public IndexedLambda(int changed, events.UiEventHandler uiEventHandler, kotlinx.collections.immutable.ImmutableList immutableList) {
        this.$extensionPoint$inlined = immutableList;
        this.$pattern = uiEventHandler;
        // The constructor's changed value is kept in $extensionPoint and feeds the flags.
        this.$extensionPoint = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$extensionPoint | 1);
        kotlinx.collections.immutable.ImmutableList immutableList = this.$extensionPoint$inlined;
        // The flags are RecomposeScopeImplKt.updateChangedFlags(changed | 1), e.g. 4 gives 5.
        EduComposables.renderFeedItems(immutableList, this.$pattern, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
