package navigation3

/**
 * A page that hosts a modal flow of its own (the in-app browser, the tabbed home): the
 * navigation hands its view out through [NavigationHost.pageView] and closes the flow's sheets
 * on it.
 */
interface FlowTarget
