package navigation3;

import android.content.Context;

import com.eldarix.browser.implementation.BrowserPage;
import com.eldarix.navigation.core.FlowFrameLayout;
import com.zhuinden.simplestack.c_2;

import app.root.RootActivityBase;
import paths.PageOptions;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Navigation contract. The nullability annotations are the only rules stated here.
 */
public interface NavigationHost {
    void presentScreen(@NotNull Context context, @NotNull PageOptions options, int requestCode);

    void enqueueScreens(@NotNull Context context, @NotNull List<? extends PageOptions> screens);

    void openDeepLink(@NotNull String deepLink);

    void openUrl(@NotNull String url);

    void pushScreens(@NotNull Context context, @NotNull List<? extends PageOptions> screens);

    void attachFlow(@NotNull c_2 backstack, @NotNull FlowFrameLayout flowFrameLayout);

    /**
     * May return null, so callers must handle a missing flow transition.
     */
    @Nullable
    FlowTarget getFlowTransition(@NotNull Context context);

    void replaceScreens(@NotNull Context context, @NotNull List<? extends PageOptions> screens);

    void navigateTo(@NotNull Context context, @NotNull PageOptions screenOptions);

    @NotNull
    Context getContext();

    /**
     * screenOptions may be null here, unlike in navigateTo and canNavigate, where it must be
     * non-null.
     */
    void navigate(@NotNull Context context, @Nullable PageOptions screenOptions, @NotNull NavigationMode mode);

    boolean isScreenActive(@NotNull String screen);

    void resetScreens(@NotNull Context context, @NotNull List<? extends PageOptions> screens);

    boolean canNavigate(@NotNull Context context, @NotNull PageOptions screenOptions);

    void dismiss(@NotNull Context context);

    @NotNull
    PageOptions currentScreen(@NotNull Context context);

    @NotNull
    c_2 createBackstack(@NotNull RootActivityBase activity);

    <X extends PageOptions> void replaceScreen(@NotNull Context context, @NotNull X screen, boolean animated);

    @NotNull
    FlowFrameLayout getFlowLayout();

    boolean goBack(@NotNull Context context);

    /**
     * browserPage may be null; url, screen and flowFrameLayout may not.
     */
    void navigateWithBrowser(@NotNull String url, @NotNull PageOptions screen, @NotNull FlowFrameLayout flowFrameLayout, @Nullable BrowserPage browserPage);
}
