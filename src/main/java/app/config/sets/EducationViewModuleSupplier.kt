/*
 * Builds a new polymorphic adapter factory for EducationViewModule on every get() call, passing
 * "layout", the LAYOUTS table and UnknownModule, and returns it as the only element of an
 * immutable set.
 */
package app.config.sets

import com.eldarix.android.onboarding.network.models.EducationViewModule
import dagger.internal.Preconditions
import dagger.internal.Provider
import serialization.PolymorphicAdapterFactory

class EducationViewModuleSupplier : Provider<Set<Any?>> {
    override fun get(): Set<Any?>? {
        val adapterFactory = PolymorphicAdapterFactory(EducationViewModule::class.java, "layout", EducationViewModule.LAYOUTS, EducationViewModule.UnknownModule::class.java)
        val set = setOf<Any>(adapterFactory)
        Preconditions.checkNotNull(set)
        return set
    }

    /**
     * Holds one shared supplier, created when InstanceHolder is first accessed.
     */
    object InstanceHolder {
        val INSTANCE: EducationViewModuleSupplier = EducationViewModuleSupplier()
    }
}
