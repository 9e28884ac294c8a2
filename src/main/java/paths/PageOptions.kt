package paths

import app.analytics.RequestInfo
import app.model.EventMetadata
import analytics.events5.StandardNamed
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

/**
 * Allows configuring the behavior of a new page.
 *
 * @param pageId the id of the page to be created
 * @param pageAnimationIn the animation for when the page is navigated to
 * @param pageAnimationBack the animation for when the page is dropped to
 * @param pageAnimationReplace the animation for when this is the new page, and it is replacing the existing page
 * @param statusBarMode the mode of displaying the status bar
 */
open class PageOptions(
        val pageId: Int,
        var pageAnimationIn: PageAnimation = PageAnimation.ENTER_RIGHT,
        var pageAnimationBack: PageAnimation = pageAnimationIn,
        var pageAnimationReplace: PageAnimation = pageAnimationBack,
        val statusBarMode: StatusBarMode = StatusBarMode.LIGHT
) : RequestInfo {

    /**
     * Fixed at RESIZE for every page; a subclass cannot change it because this val is not open.
     */
    val softInputMode = SoftInputMode.RESIZE

    /**
     * Starts false for every new options instance.
     */
    var dismissed = false

    /**
     * A method to return an analytics page view associated with the page.
     */
    open val pageView: UserViewsPage
        // Pages that do not override this report "undefined" as both page name and product area.
        get() = UserViewsPage(Page("undefined", ProductArea("undefined")))

    /**
     * A method to add metadata for the page.
     */
    open fun getScreenState(): EventMetadata? = null

    /**
     * A method to describe the way the page is launched, and how it is dismissed.
     */
    enum class PageAnimation {
        /**
         * Enters from below
         */
        ENTER_BELOW,

        /**
         * Slides in from the right
         */
        ENTER_RIGHT,

        /**
         * Fades from transparent to opaque
         */
        FADE_IN,

        /**
         * Fades in the background
         */
        FADE_BACKGROUND,

        /**
         * No animation at all
         */
        NO_ANIMATION,

        /**
         * Attempts a transition
         */
        TRANSITION
    }

    /**
     * Describes how the status bar will be laid out in the page. Can be custom,
     * or it can be explicitly light or dark
     */
    enum class StatusBarMode {
        /**
         * Sets no value for the status bar.
         */
        CUSTOM,

        /**
         * Light status bar.
         */
        LIGHT,

        /**
         * Dark status bar.
         */
        DARK,

        /**
         * Always light status bar.
         */
        FORCE_LIGHT,

        /**
         * Always dark status bar.
         */
        FORCE_DARK;


        /**
         * Both DARK and FORCE_DARK count as dark. CUSTOM is neither dark nor forced.
         */
        val isDark get() = this == FORCE_DARK || this == DARK
        /**
         * Only the two FORCE_ variants count as forced.
         */
        val isForce get() = this == FORCE_LIGHT || this == FORCE_DARK
    }

    /**
     * Default RequestInfo values are no error and an empty, non-null extras map.
     */
    override fun getError(): StandardNamed? = null

    override fun getExtras(): Map<String, Any?> = emptyMap()

    /**
     * Whether this page is the loan amount page; the pages that are override it.
     */
    open val isLoanAmountPage: Boolean get() = false
}
