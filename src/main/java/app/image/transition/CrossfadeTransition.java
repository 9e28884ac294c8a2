/*
 * Chooses and runs the transition for a finished image load: the factory picks a crossfade only
 * for successful results not served from the memory cache, and a direct swap otherwise. The
 * crossfade builds a CrossfadeDrawable from the target's current drawable to the result's drawable
 * and hands it to the target's success or error callback by result type.
 */
package app.image.transition;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;

import coil.size.Scale;

import android.graphics.drawable.Drawable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CrossfadeTransition implements Transition {

    public static final class CrossfadeFactory implements Factory {

        public final int durationMillis;

        @JvmOverloads
        public CrossfadeFactory() {
            // Mask 3 has bit 0 set, so the 0 passed here is replaced by 100.
            this(0, 3);
        }
        // Bit 0 of the mask selects the default duration of 100 ms.
        public CrossfadeFactory(int durationMillis, int mask) {
            if ((mask & 1) != 0) {
                durationMillis = 100;
            }
            this.durationMillis = durationMillis;
            // Checked after the mask is applied, so (0, 1) still yields 100 while (0, 0) or (-5,
            // 0) throws.
            if(durationMillis <= 0) {
                throw new IllegalArgumentException("durationMillis must be > 0.");
            }
        }

        @Override
        @NotNull
        public Transition create(@NotNull ImageTarget target, @NotNull ImageResult request) {
            if(!(request instanceof SuccessResult)) {
                return new DirectTransition(target, request);
            }
            else {
                // Memory-cache hits skip the fade, so an image already held in memory appears at
                // once.
                return ((SuccessResult)request).c == coil.decode.DataSource.MEMORY_CACHE ? new DirectTransition(target, request) : new CrossfadeTransition(target, request, durationMillis);
            }
        }

        @Override
        public boolean equals(@Nullable Object o) {
            return this == o ? true : o instanceof CrossfadeFactory && durationMillis == ((CrossfadeFactory)o).durationMillis;
        }

        @Override
        public int hashCode() {
            // Agrees with equals, which compares only durationMillis; for 100 ms this is 3100 +
            // 1237 = 4337.
            return (durationMillis * 0x1F) + Boolean.hashCode(false);
        }
    }

    public final int duration;

    @NotNull
    public final ImageTarget target;

    @NotNull
    public final ImageResult request;

    @JvmOverloads
    public CrossfadeTransition(@NotNull ImageTarget target, @NotNull ImageResult request, int durationMillis) {
        super();
        this.target = target;
        this.request = request;
        this.duration = durationMillis;
        // Also guards direct construction, which bypasses the factory's check.
        if(durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public void transition() {
        Drawable target = this.target.getDrawable();
        Drawable drawable = this.request.a();
        Scale scale = this.request.b().y;
        boolean is_SuccessRequest = this.request instanceof SuccessResult;
        // Only success results supply g; for errors it stays false, so the last CrossfadeDrawable
        // argument is true.
        boolean g = is_SuccessRequest ? ((SuccessResult) this.request).g : false;
        coil.drawable.CrossfadeDrawable args = new coil.drawable.CrossfadeDrawable(target, drawable, scale, this.duration, !g);
        // Success results go to target.b and error results to target.d; any other ImageResult
        // subtype throws.
        if(is_SuccessRequest) {
            this.target.b(args);
        }
        else {
            if(!(this.request instanceof ErrorResult)) {
                throw new NoWhenBranchMatchedException();
            }
            this.target.d(args);
        }
    }
}
