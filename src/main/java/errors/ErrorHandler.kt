package errors

/**
 * The error-presenting side of a page (server error dialog or toast, no-internet toast, retry
 * dialog) under the name its callers import; the one implementation is [app.ui.ErrorHost].
 */
typealias ErrorHandler = app.ui.ErrorHost
