/*
 * Applies a load result to its target at once, with no animation: a success passes its a value to
 * target.b and an error passes its a value to target.d. DirectFactory builds one for any result
 * and keeps no state, so all its instances are equal and share one hash code.
 */
package app.image.transition;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DirectTransition implements Transition {

    public static final class DirectFactory implements Factory {
        @Override
        @NotNull
        public Transition create(@NotNull ImageTarget target, @NotNull ImageResult request) {
            return new DirectTransition(target, request);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            return o instanceof DirectFactory;
        }

        @Override
        public int hashCode() {
            return DirectFactory.class.hashCode();
        }
    }

    @NotNull
    public final ImageTarget target;

    @NotNull
    public final ImageResult request;

    public DirectTransition(@NotNull ImageTarget target,
                            @NotNull ImageResult request) {
        this.target = target;
        this.request = request;
    }

    @Override
    public void transition() {
        ImageResult b1 = request;
        if(b1 instanceof SuccessResult) {
            target.b(((SuccessResult)b1).a);
        }
        else if(b1 instanceof ErrorResult) {
            target.d(((ErrorResult)b1).a);
        }else {
            // Reached only by an ImageResult that is neither a success nor an error.
            throw new NoWhenBranchMatchedException();
        }
    }
}
