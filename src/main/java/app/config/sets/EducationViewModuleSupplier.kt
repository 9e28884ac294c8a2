package app.config.sets

import com.eldarix.android.onboarding.network.models.EducationViewModule
import app.savings5.Preconditions2
import app.savings5.Provider2
import serialization.PolymorphicAdapterFactory

class EducationViewModuleSupplier : Provider2<Set<Any?>> {
    override fun get(): Set<Any?>? {
        // The set holds one polymorphic adapter factory keyed on "layout", with UnknownModule
        // passed as the fallback type.
        val adapterFactory = PolymorphicAdapterFactory(EducationViewModule::class.java, "layout", EducationViewModule.LAYOUTS, EducationViewModule.UnknownModule::class.java)
        val set = setOf<Any>(adapterFactory)
        Preconditions2.checkNotNull(set)
        return set
    }

    /**
     * Holds one shared supplier, created when the holder is first accessed.
     */
    object InstanceHolder {
        val INSTANCE: EducationViewModuleSupplier = EducationViewModuleSupplier()
    }
}
