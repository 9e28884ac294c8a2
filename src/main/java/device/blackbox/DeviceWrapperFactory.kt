package device.blackbox

import Ou.d_2
import Ou.e_2
import android.app.Application
import app.biometric2.BiometricConfig
import p.p_2

class DeviceWrapperFactory private constructor(
    private val index: Int,
    private val dependencyProvider: e_2,
) : d_2 {
    /**
     * The biometric argument only selects index 1 and is never stored.
     */
    constructor(biometric: BiometricConfig, dependencyProvider: e_2) : this(1, dependencyProvider)
    constructor(dependencyProvider: e_2) : this(0, dependencyProvider)

    /**
     * Both branches cast dependencyProvider.a to Application and throw ClassCastException if it is
     * anything else.
     */
    override fun get(): Any =
        when(index) {
            0 -> DevicePrintWrapper(dependencyProvider.a as Application)
            else -> p_2(p_2.c_2(dependencyProvider.a as Application))
        }
}
