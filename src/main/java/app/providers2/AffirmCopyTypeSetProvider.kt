/*
 * Acts as a Dagger provider that supplies a one-element set. The set holds a Moshi polymorphic
 * adapter factory for the copy type, which picks the concrete subtype from the JSON field
 * "format".
 */
package app.providers2

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.sharedutils.network.withSubtypes
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dagger.internal.Preconditions
import dagger.internal.Provider

class AffirmCopyTypeSetProvider : Provider<Any> {
    /**
     * Builds a new factory on each call. The Preconditions check throws if the set is null.
     */
    override fun get(): Set<PolymorphicJsonAdapterFactory<AffirmCopy>>? {
        val moshiFactory = PolymorphicJsonAdapterFactory.of(AffirmCopy::class.java, "format")
            .withSubtypes(AffirmCopy.COPY_FORMAT_MAP)
        return setOf(moshiFactory).also { Preconditions.checkNotNullFromProvides(it) }
    }

    object InstanceHolder {
        @JvmField
        val instance = AffirmCopyTypeSetProvider()
    }
}
