package app.pelvofen.swipeanddecide;

import androidx.compose.runtime.Composer;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Renders renderFeed with the captured copy, list and handler, in constructor order.
 */
public final class CopyComposeLambda implements Function2 {
    public final AffirmCopy $parent;
    public final events.UiEventHandler $type;
    /**
     * $url holds the kotlinx.collections.immutable.ImmutableList list passed second.
     */
    public final kotlinx.collections.immutable.ImmutableList $url;

    public CopyComposeLambda(AffirmCopy affirmCopy, kotlinx.collections.immutable.ImmutableList immutableList, events.UiEventHandler uiEventHandler, int changed) {
        this.$parent = affirmCopy;
        this.$url = immutableList;
        this.$type = uiEventHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Fixed flags RecomposeScopeImplKt.updateChangedFlags(513) on every call, regardless of the second argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(513);
        AffirmCopy affirmCopy = this.$parent;
        kotlinx.collections.immutable.ImmutableList immutableList = this.$url;
        events.UiEventHandler uiEventHandler = this.$type;
        EduComposables.renderFeed(affirmCopy, immutableList, uiEventHandler, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
