/*
 * Lets code read a CtaActionType's value string through a property-reference object: get casts its
 * argument to CtaActionType and returns value, and the single shared INSTANCE names that getter on
 * CtaActionType.
 */
package app.account.metadata

import app.account.metadata.MetadataState.CtaActionType
import kotlin.jvm.internal.PropertyReference1Impl

class CtaActionTypeValueProperty(
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {
    override fun get(obj: Any?): Any? {
        // The cast throws when obj is null or not a CtaActionType, so callers must pass a real
        // action-type constant.
        return (obj as CtaActionType).value
    }

    companion object {
        @JvmField
        val INSTANCE =
            CtaActionTypeValueProperty(
                CtaActionType::class.java,
                "value",
                "getValue()Ljava/lang/String;",
                0
            )
    }
}
