/*
 * Defines two account states, each with an integer value: 0 unregistered, 1 registered.
 */
package account.status

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AccountStatus(val value: Int) {
    Unregistered(0),
    Registered(1);

    companion object {
        private val values = values()
    }
}
