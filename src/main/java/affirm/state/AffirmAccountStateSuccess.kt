/*
 * Successful AffirmAccountState2 result carrying the fetched AffirmAccountState value.
 */
package affirm.state

data class AffirmAccountStateSuccess(val affirmAccountState: AffirmAccountState) :
    AffirmAccountState2()
