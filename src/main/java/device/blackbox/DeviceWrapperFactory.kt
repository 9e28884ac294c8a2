/*
 * A Dagger factory whose index selects what it builds. Index 0 builds a DevicePrintWrapper and any
 * other value builds a BiometricManager, both from the Application the provider supplies. The
 * public constructors fix the index, and the BiometricConfig overload yields 1.
 */
package device.blackbox

import dagger.internal.Factory
import android.app.Application
import app.biometric2.BiometricConfig
import androidx.biometric.BiometricManager

class DeviceWrapperFactory private constructor(
    private val index: Int,
    private val dependencyProvider: Factory<*>,
) : Factory<Any> {
    constructor(biometric: BiometricConfig, dependencyProvider: Factory<*>) : this(1, dependencyProvider)
    constructor(dependencyProvider: Factory<*>) : this(0, dependencyProvider)

    /**
     * Both branches cast dependencyProvider.get() to Application and throw ClassCastException if it is
     * anything else.
     */
    override fun get(): Any =
        when(index) {
            0 -> DevicePrintWrapper(dependencyProvider.get() as Application)
            else -> BiometricManager.from(dependencyProvider.get() as Application)
        }
}
