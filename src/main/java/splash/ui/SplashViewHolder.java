/*
 * Holds the image, Compose and Lottie views used by a splash page.
 */
package splash.ui;

import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;

import com.eldarix.android.splash.implementation.ui.SplashPage;
import com.airbnb.lottie.LottieAnimationView;

public final class SplashViewHolder {

    public final ImageView imageView;

    public final ComposeView composeView;

    public final LottieAnimationView lottieView;

    /**
     * The splashPage argument is not stored; only the three views are kept.
     */
    public SplashViewHolder(SplashPage splashPage, ImageView imageView, ComposeView composeView, LottieAnimationView lottieView) {
        this.imageView = imageView;
        this.composeView = composeView;
        this.lottieView = lottieView;
    }
}
