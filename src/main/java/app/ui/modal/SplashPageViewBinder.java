/*
 * With selector 0, invokes the stored object as a no-argument function and returns Unit. With any
 * other selector, it looks up three child views of a stored SplashPage and returns them in a
 * SplashViewHolder, throwing NullPointerException if one is absent.
 */
package app.ui.modal;

import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;

import com.eldarix.android.splash.implementation.ui.SplashPage;
import com.airbnb.lottie.LottieAnimationView;

import app.splash.ViewIds;
import splash.ui.SplashViewHolder;
import views.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashPageViewBinder implements Function0 {
    public final int $r8$classId;
    public final Object INSTANCE;

    public SplashPageViewBinder(Object object, int n) {
        this.$r8$classId = n;
        this.INSTANCE = object;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                ((Function0)this.INSTANCE).invoke();
                return Unit.INSTANCE;
            }
            default: {
                int stable = SplashPage.$stable;
                // Binds the splash views; the id of the first missing view is reported on failure.
                int n = ViewIds.animationStill;
                SplashPage splashPage = (SplashPage)this.INSTANCE;
                ImageView imageView = (ImageView)ViewFinder.findChildViewById(n, splashPage);
                if (imageView != null) {
                    // n is overwritten before each lookup, so when a lookup returns null it still
                    // holds that view's id. For example, if the image view is found but the
                    // compose view is not, the error names the killswitch view resource.
                    n = ViewIds.killswitchView;
                    ComposeView composeView = (ComposeView)ViewFinder.findChildViewById(n, splashPage);
                    if (composeView != null) {
                        n = ViewIds.splashAnimation;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView)ViewFinder.findChildViewById(n, splashPage);
                        if (lottieAnimationView != null) {
                            // Reached only when all three lookups succeed, in the order image
                            // view, compose view, animation view.
                            return new SplashViewHolder(splashPage, imageView, composeView, lottieAnimationView);
                        }
                    }
                }
                String resourceName = splashPage.getResources().getResourceName(n);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
