package feed.merchant.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class CircleShimmerKt {
    public static final void showCircleShimmer(@Nullable Modifier modifier, @Nullable z0.l_2 composer, int changed) {
        z0.n_2 impl = composer.h(16186038);
        // When the modifier check and changed combine to low bits 2 and impl.i() is true, the view
        // is not emitted.
        if ((((impl.M(modifier) ? 4 : 2) | changed) & 3) == 2 && impl.i()) {
            impl.G();
        } else {
            impl.N(179135527);
            Object value = impl.z();
            // A new factory is built and handed to impl.q only when impl.z() returns the sentinel
            // z0.l_2.a_2.a.
            if (value == z0.l_2.a_2.a) {
                value = new ShimmerPlaceholderFactory();
                impl.q(value);
            }
            Function1 function = (Function1) value;
            impl.X(false);
            // The "circle shimmer" test tag comes before the caller's modifier, and lookups by
            // that tag depend on this exact string.
            AndroidView_androidKt.b(function,
                    TestTagKt.a(Modifier.Companion.a, "circle shimmer").k(modifier), null, impl,
                    6, 4);
        }
        z0.H0_2 scope = impl.Z();
        // If impl.Z() returns a scope, it gets a lambda that reruns this function with the same
        // modifier and changed.
        if (scope != null) {
            scope.d = new CircleShimmerContent(modifier, changed);
        }
    }
}
