package app.aisearch;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import z0.H0_2;
import z0.l_2$a_2$a;
import z0.n1_2;
import z0.r0_2;

public final class AnimatedSearchBarKt {
    /**
     * In i, onClick uses mask 6 and onDismiss uses mask 48. Both callbacks are captured by the
     * animated content.
     */
    public static final void AnimatedVisibilityBox(@Nullable Function0 onClick, @Nullable Function0 onDismiss, @Nullable z0.l_2 composer, int i) {
        int dirty;
        z0.n_2 startedComposer = composer.h(1386561598);
        // Zero caller bits are filled from B: 4 or 2 for onClick, and 32 or 16 for onDismiss.
        if ((i & 6) == 0) {
            dirty = (startedComposer.B(onClick) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= startedComposer.B(onDismiss) ? 32 : 16;
        }
        // Mask 19 covers bit 1 and the low bit of each slot. 18 means the slots hold 2 and 16. For
        // example, i = 0 with both B calls false.
        if ((dirty & 19) == 18 && startedComposer.i()) {
            startedComposer.G();
        } else {
            l_2$a_2$a emptyMarker = z0.l_2.a_2.a;
            startedComposer.N(-1746142430);
            Object remembered = startedComposer.z();
            // A holder starting at TRUE is created only when the empty marker is read, and is then
            // reused.
            if (remembered == emptyMarker) {
                remembered = n1_2.f(Boolean.TRUE);
                startedComposer.q(remembered);
            }
            r0_2 visibleState = (r0_2) remembered;
            startedComposer.X(false);
            // Fade and expand in, fade and shrink out
            androidx.compose.animation.a_2.d((Boolean) visibleState.getValue(), null, V.d0_2.i(3, null).b(V.d0_2.b(null, 15)),
                    V.d0_2.k(3, null).b(V.d0_2.g(null, 15)), null,
                    H0.b_2.c(1762527846, new SearchBarAnimatedContent(onClick, onDismiss, visibleState), startedComposer), startedComposer, 200064, 18);
        }
        // The stored lambda repeats this call with the original i, not dirty. Nothing is stored
        // when Z returns null.
        H0_2 scope = startedComposer.Z();
        if (scope != null) {
            scope.d = new VisibilityLambda(onClick, onDismiss, i);
        }
    }
}
