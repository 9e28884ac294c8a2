/*
 * Names user-initiated and automatic manage page refreshes, plus a zero constant.
 */
package app.loans.handlers

object ManagePageRefreshConstants {
    const val ZERO = 0
    const val USER_INITIATED_REFRESH = "manage_page_user_initiated_refresh"
    const val AUTOMATIC_REFRESH = "manage_page_automatic_refresh"
}
