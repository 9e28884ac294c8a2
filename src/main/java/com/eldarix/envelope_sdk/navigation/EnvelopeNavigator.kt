package com.eldarix.envelope_sdk.navigation

import com.eldarix.envelope_sdk.views.EnvelopePage

/**
 * Interface representing a navigation controller for Envelope pages.
 */
interface EnvelopeNavigator {
    /**
     * Represents the types of navigation actions available.
     */
    enum class NavigationType {
        /** Navigate forward to a new screen. */
        PUSH,

        /** Present a modal page on top of the current stack. */
        PRESENT,

        /** Dismiss the currently presented modal page. */
        DISMISS,

        /** Pop back to the previous screen. */
        POP,

        /** Present a terminal modal page, typically used at the end of a flow. */
        PRESENT_TERMINAL_PAGE,
    }

    /**
     * Initializes the navigator with a root page.
     *
     * @param rootPage The starting page for the navigation flow.
     */
    fun init(rootPage: EnvelopePage)

    /**
     * Pushes a new screen onto the navigation stack.
     */
    fun push()

    /**
     * Presents a modal page.
     */
    fun present()

    /**
     * Dismisses the currently presented modal page.
     */
    fun dismiss()

    /**
     * Pops the top screen off the navigation stack.
     */
    fun pop()

    /**
     * Presents a terminal modal page, typically used to end a flow.
     */
    fun presentTerminalPage()

    /**
     * Returns the current top page in the navigation stack.
     *
     * @return The currently displayed [EnvelopePage].
     */
    fun top(): EnvelopePage

    /**
     * Returns the size of the navigation backstack.
     *
     * @return The number of pages in the navigation stack.
     */
    fun size(): Int
}
