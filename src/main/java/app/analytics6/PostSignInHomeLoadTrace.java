/*
 * Names the post-sign-in home load trace: one shared instance whose getStandardName always returns
 * the same fixed event string.
 */
package app.analytics6;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class PostSignInHomeLoadTrace implements StandardNamed {
    @NotNull
    public static final PostSignInHomeLoadTrace INSTANCE = new PostSignInHomeLoadTrace();

    @Override
    @NotNull
    public final String getStandardName() {
        return "android_post_sign_in_home_load_time";
    }
}
