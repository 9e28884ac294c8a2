/*
 * Defines the navigation contract that pages use. The abstract methods do the work, and every
 * default except dialogNavigator forwards to exactly one other method, mostly abstract ones;
 * finishFlow and close go through exitFlow. An implementation therefore supplies the abstract set
 * and gets all the aliases with it. dialogNavigator is the only default with logic of its own: it
 * combines getFlowLayout, pageView and canGoBack into a back-press check that reads the current
 * context each time it runs.
 */
package navigation3;

import android.content.Context;

import android.view.View;
import com.eldarix.navigation.core.FlowFrameLayout;
import com.zhuinden.simplestack.Backstack;

import android.app.Activity;
import paths.PageOptions;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Navigation contract. The nullability annotations are the only rules stated here.
 * The default methods at the end are the other names that pages call the same steps by.
 */
public interface NavigationHost {
    /**
     * Receives the int from the three-argument navigate overload as its requestCode.
     */
    void presentScreen(@NotNull Context context, @NotNull PageOptions options, int requestCode);

    void enqueueScreens(@NotNull Context context, @NotNull List<? extends PageOptions> screens);

    void removeBackstack(@NotNull String backstackId);

    void dropBackstack(@NotNull String backstackId);

    /**
     * Both startFlow overloads and the list form of navigate forward here. The single-path
     * startFlow first wraps its path in a one-element singletonList.
     */
    void pushScreens(@NotNull Context context, @NotNull List<? extends PageOptions> screens);

    void setupDefaultBackstack(@NotNull Backstack backstack, @NotNull FlowFrameLayout flowFrameLayout);

    /**
     * dialogNavigator reads a null result here as no page to go back from, and then skips
     * canGoBack.
     */
    @Nullable
    FlowTarget pageView(@NotNull Context context);

    /**
     * replaceScreens, setBackstack and replaceBackstack all end here with their list unchanged.
     */
    void replaceHistory(@NotNull Context context, @NotNull List<? extends PageOptions> screens);

    /**
     * Seven single-path defaults end here: navigateTo, the two-argument navigate, goTo, open,
     * push, launch and transitionTo.
     */
    void goToOrPush(@NotNull Context context, @NotNull PageOptions screenOptions);

    @NotNull
    Context getCurrentContext();

    /**
     * The options may be null. exitFlow passes null with GO_TO_PREVIOUS_FLOW, and
     * replaceWithScreen and updatePath pass their nullable path straight through.
     */
    void navigate(@NotNull Context context, @Nullable PageOptions screenOptions, @NotNull NavigationMode mode);

    boolean isScreenActive(@NotNull String screen);

    void appendHistory(@NotNull Context context, @NotNull List<? extends PageOptions> screens);

    /**
     * canPopTo returns this result as it is.
     */
    boolean canNavigate(@NotNull Context context, @NotNull PageOptions screenOptions);

    void dismiss(@NotNull Context context);

    @NotNull
    PageOptions currentScreen(@NotNull Context context);

    @NotNull
    Backstack createBackstack(@NotNull Activity activity);

    <X extends PageOptions> void setScreen(@NotNull Context context, @NotNull X screen, boolean animated);

    @NotNull
    FlowFrameLayout getFlowLayout();

    /**
     * Six back-named defaults (goBack, navigateBack, back, pop, onBackPressed, handleBack) return
     * this value unchanged. dialogNavigator calls it only after pageView has returned non-null.
     */
    boolean canGoBack(@NotNull Context context);

    void navigateWithBrowser(@NotNull String url, @NotNull PageOptions screen, @NotNull FlowFrameLayout flowFrameLayout, @Nullable View browserPage);

    @Nullable
    default FlowTarget getFlowTransition(@NotNull Context context) {
        return pageView(context);
    }

    @NotNull
    default Context getContext() {
        return getCurrentContext();
    }

    default void replaceScreens(@NotNull Context context, @NotNull List<? extends PageOptions> screens) {
        replaceHistory(context, screens);
    }

    default void setBackstack(@NotNull Context context, @NotNull List<? extends PageOptions> paths) {
        replaceHistory(context, paths);
    }

    default void replaceBackstack(@NotNull Context context, @NotNull List<? extends PageOptions> paths) {
        replaceHistory(context, paths);
    }

    default void startFlow(@NotNull Context context, @NotNull List<? extends PageOptions> paths) {
        pushScreens(context, paths);
    }

    default void startFlow(@NotNull Context context, @NotNull PageOptions flowPath) {
        pushScreens(context, Collections.singletonList(flowPath));
    }

    default void navigateTo(@NotNull Context context, @NotNull PageOptions screenOptions) {
        goToOrPush(context, screenOptions);
    }

    default void navigate(@NotNull Context context, @NotNull PageOptions path) {
        goToOrPush(context, path);
    }

    /** Shows the path in place of the current one, coming in from the given direction. */
    default void navigate(@NotNull Context context, @NotNull PageOptions path, int direction) {
        // An int third argument selects this overload rather than the NavigationMode one, and the
        // value reaches presentScreen unchanged.
        presentScreen(context, path, direction);
    }

    default void navigate(@NotNull Context context, @NotNull List<? extends PageOptions> paths) {
        pushScreens(context, paths);
    }

    /**
     * This navigateTo, replace and navigateBackTo all forward their boolean to setScreen's
     * animated parameter.
     */
    default <X extends PageOptions> void navigateTo(@NotNull Context context, @NotNull X path, boolean goBack) {
        setScreen(context, path, goBack);
    }

    default void goTo(@NotNull Context context, @NotNull PageOptions path) {
        goToOrPush(context, path);
    }

    default void open(@NotNull Context context, @NotNull PageOptions path) {
        goToOrPush(context, path);
    }

    default void push(@NotNull Context context, @NotNull PageOptions path) {
        goToOrPush(context, path);
    }

    default void launch(@NotNull Context context, @NotNull PageOptions path) {
        goToOrPush(context, path);
    }

    default void transitionTo(@NotNull Context context, @NotNull PageOptions path) {
        goToOrPush(context, path);
    }

    default void replaceWithScreen(@NotNull Context context, @Nullable PageOptions path, @NotNull NavigationMode mode) {
        navigate(context, path, mode);
    }

    default void updatePath(@NotNull Context context, @Nullable PageOptions path, @NotNull NavigationMode mode) {
        navigate(context, path, mode);
    }

    default <X extends PageOptions> void replace(@NotNull Context context, @NotNull X path, boolean goBack) {
        setScreen(context, path, goBack);
    }

    default <X extends PageOptions> void navigateBackTo(@NotNull Context context, @NotNull X path, boolean goBack) {
        setScreen(context, path, goBack);
    }

    default boolean canPopTo(@NotNull Context context, @NotNull PageOptions path) {
        return canNavigate(context, path);
    }

    default boolean goBack(@NotNull Context context) {
        return canGoBack(context);
    }

    default boolean navigateBack(@NotNull Context context) {
        return canGoBack(context);
    }

    default boolean back(@NotNull Context context) {
        return canGoBack(context);
    }

    default boolean pop(@NotNull Context context) {
        return canGoBack(context);
    }

    default boolean onBackPressed(@NotNull Context context) {
        return canGoBack(context);
    }

    default boolean handleBack(@NotNull Context context) {
        return canGoBack(context);
    }

    /** Leaves the current flow: a browser page hides its sheet, otherwise the flow is dismissed. */
    default void exitFlow(@NotNull Context context) {
        // Three arguments ending in a NavigationMode resolve to the abstract navigate, so this
        // null never reaches the @NotNull two-argument overload. finishFlow and close both go
        // through this method, so overriding it changes all three.
        navigate(context, null, NavigationMode.GO_TO_PREVIOUS_FLOW);
    }

    default void finishFlow(@NotNull Context context) {
        exitFlow(context);
    }

    default void close(@NotNull Context context) {
        exitFlow(context);
    }

    /** Shows the first path of a flow with its own backstack in the given frame. */
    default void setUp(@NotNull String backstackId, @NotNull PageOptions path, @NotNull FlowFrameLayout frame, @Nullable View browserPage) {
        // backstackId is passed into navigateWithBrowser's url parameter unchanged.
        navigateWithBrowser(backstackId, path, frame, browserPage);
    }

    /** Puts a backstack kept over a configuration change back in the given frame. */
    default void restore(@NotNull Backstack backstack, @NotNull FlowFrameLayout frame) {
        setupDefaultBackstack(backstack, frame);
    }

    default void tearDown(@NotNull String backstackId) {
        removeBackstack(backstackId);
    }

    /** The activity's backstack, handed back to it after a configuration change. */
    @NotNull
    default Backstack retainState(@NotNull Activity activity) {
        // Returns whatever createBackstack gives for the activity, without holding on to it here.
        return createBackstack(activity);
    }

    /** Takes the back press for the shown page (its own back handling) or a modal flow (a dialog over the page) before the page's own flow does. */
    interface DialogNavigator {
        /** True when a modal flow is shown and took the back press. */
        boolean handleBack();
    }

    @NotNull
    default DialogNavigator dialogNavigator() {
        // getCurrentContext runs inside the lambda, so the context used is the one current at the
        // back press, not the one current when dialogNavigator was called.
        return () -> {
            Context context = getCurrentContext();
            // && binds before ||, so this reads as isDismissible or (pageView non-null and
            // canGoBack). When isDismissible is true, neither pageView nor canGoBack runs. With a
            // non-null pageView but canGoBack false, the result is false.
            return getFlowLayout().isDismissible() || pageView(context) != null && canGoBack(context);
        };
    }
}
