package feed.merchant.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class CircleShimmerKt {
    public static final void showCircleShimmer(@Nullable Modifier modifier, @Nullable androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer impl = composer.startRestartGroup(16186038);
        // When the modifier check and changed combine to low bits 2 and impl.getSkipping() is true, the view
        // is not emitted.
        if ((((impl.changedInstance(modifier) ? 4 : 2) | changed) & 3) == 2 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startReplaceGroup(179135527);
            Object value = impl.rememberedValue();
            // A new factory is built and handed to impl.q only when impl.rememberedValue() returns the sentinel
            // androidx.compose.runtime.Composer.Companion.getEmpty().
            if (value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                value = new ShimmerPlaceholderFactory();
                impl.updateRememberedValue(value);
            }
            Function1 function = (Function1) value;
            impl.endReplaceGroup();
            // The "circle shimmer" test tag comes before the caller's modifier, and lookups by
            // that tag depend on this exact string.
            AndroidView_androidKt.b(function,
                    TestTagKt.a(Modifier.Companion.a, "circle shimmer").k(modifier), null, impl,
                    6, 4);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = impl.endRestartGroup();
        // If impl.endRestartGroup() returns a scope, it gets a lambda that reruns this function with the same
        // modifier and changed.
        if (scope != null) {
            scope.updateScope(new CircleShimmerContent(modifier, changed));
        }
    }
}
