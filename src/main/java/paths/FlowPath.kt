package paths

/**
 * A page of a flow, shown by the navigation like any other [PageOptions]: its layout id, how it
 * comes in and how the status bar is drawn over it.
 */
abstract class FlowPath(
    pageName: Int,
    enterAnimation: EnterAnimation = EnterAnimation.ENTER_RIGHT,
    statusBarMode: StatusBarMode = StatusBarMode.LIGHT,
) : PageOptions(pageName, PageAnimation.valueOf(enterAnimation.name), statusBarMode = statusBarMode) {

    /** Names the animation in, the one back to this page and the one when it replaces another. */
    constructor(
        pageName: Int,
        pageAnimationIn: EnterAnimation,
        pageAnimationBack: EnterAnimation,
        pageAnimationReplace: EnterAnimation = pageAnimationBack,
    ) : this(pageName, pageAnimationIn) {
        this.pageAnimationBack = PageAnimation.valueOf(pageAnimationBack.name)
        this.pageAnimationReplace = PageAnimation.valueOf(pageAnimationReplace.name)
    }

    /** How the page comes in; each value is the [PageOptions.PageAnimation] of the same name. */
    enum class EnterAnimation {
        ENTER_BELOW,
        ENTER_RIGHT,
        FADE_IN,
        FADE_BACKGROUND,
        NO_ANIMATION,
        TRANSITION,
    }
}
