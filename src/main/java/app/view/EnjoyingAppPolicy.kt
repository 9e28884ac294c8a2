/*
 * Answers, for one of two origins, whether the enjoying-app dialog may open.
 */
package app.view

interface EnjoyingAppPolicy {
    fun isEligibleForOrigin(origin: EnjoyingAppOrigin): Boolean

    enum class EnjoyingAppOrigin {
        HOME, LOAN_DETAIL
    }
}
