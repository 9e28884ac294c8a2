/*
 * Lets code read an AccountStatus's value string through a property-reference object: get casts
 * its argument to AccountStatus and returns value, and the single shared INSTANCE names that
 * getter on AccountStatus.
 */
package app.account.metadata

import app.account.metadata.MetadataState.AccountStatus
import kotlin.jvm.internal.PropertyReference1Impl

class AccountStatusValueProperty(
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {
    override fun get(obj: Any?): Any? {
        // The cast throws when obj is null or not an AccountStatus, so callers must pass a real
        // status constant.
        return (obj as AccountStatus).value
    }

    companion object {
        @JvmField
        val INSTANCE =
            AccountStatusValueProperty(
                AccountStatus::class.java,
                "value",
                "getValue()Ljava/lang/String;",
                0
            )
    }
}
