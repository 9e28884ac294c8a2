/*
 * Merges two loan lists for RxJava by appending the next list after the previous one.
 */
package app.loans2

import io.reactivex.rxjava3.functions.BiFunction

class LoanListMerger : BiFunction<List<Any?>, List<Any?>, List<Any?>> {
    override fun apply(previousLoans: List<Any?>, nextLoans: List<Any?>): List<Any?> {
        // Builds a new list that keeps both orders and any duplicates, leaving both inputs
        // unchanged.
        return previousLoans + nextLoans
    }
}
