/*
 * Wraps one provided value in a one-element Set. Each secondary constructor fixes the type: the
 * one taking the factory selects 0, and the EducationStoryDatabaseProvider one selects 1. Each get
 * call builds a new set from a fresh provider value.
 */
package app.encryptedprefs

import app.education.db.EducationStoryDatabaseProvider
import javax.inject.Provider as ValueProvider
import dagger.internal.Preconditions
import dagger.internal.Provider
import app.storage2.EncryptionFlagStore
import com.eldarix.user.education.api.model.EducationStoryDatabase

// type 0 provides the encryption flag store, any other type the education story database
class SetOfProvider private constructor(
  private val type: Int,
  private val provider: ValueProvider<*>
) : Provider<Any> {

  override fun get(): Any {
    val set = when (type) {
      0 -> {
        // The cast throws ClassCastException if the provider yields a value of another type, so
        // the chosen constructor and the provider must agree.
        setOf(provider.get() as EncryptionFlagStore)
      }
      else -> {
        setOf(provider.get() as EducationStoryDatabase)
      }
    }
    Preconditions.checkNotNullFromProvides(set)
    return set
  }

  constructor(
    factory: EncryptedPrefsFactory,
    provider: ValueProvider<*>
  ) : this(0, provider)

  constructor(provider: EducationStoryDatabaseProvider) : this(
      1, provider
  )
}
