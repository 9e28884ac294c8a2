/*
 * Account status values, wrapped by AffirmAccountStateSuccess as an AffirmAccountState2 result.
 */
package affirm.state

enum class AffirmAccountState {
    ACTIVE, DISABLED, INACTIVE
}
