/*
 * Groups four home notification slots, each holding its own HomeNotification state.
 */
package com.eldarix.superapp.api.models

data class HomeNotificationResponse (
    val ntaNotification: HomeNotification,
    val loanDueNotification: HomeNotification,
    val loanOverdueNotification: HomeNotification,
    val loanProcessingNotification: HomeNotification
){
    companion object {
        /**
         * Starting value with all four slots set to Loading; copy() can then replace single slots
         * as they change.
         */
        val initial = HomeNotificationResponse(
            ntaNotification = HomeNotification.Loading,
            loanDueNotification = HomeNotification.Loading,
            loanOverdueNotification = HomeNotification.Loading,
            loanProcessingNotification = HomeNotification.Loading
        )
    }
}
