package app.ui

/**
 * Marks a view that is a whole page of a flow (as opposed to a part of one), so a host can tell
 * page views from the other views it holds.
 */
interface PageView
