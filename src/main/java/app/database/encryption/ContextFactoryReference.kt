/*
 * Exposes the EncryptionProviderFactory constructor as a plain function from Context to factory.
 */
package app.database.encryption

import android.content.Context
import encryption.EncryptionProviderFactory

internal typealias ContextFactoryReference = (Context) -> EncryptionProviderFactory

internal val contextFactoryRef: ContextFactoryReference = ::EncryptionProviderFactory
