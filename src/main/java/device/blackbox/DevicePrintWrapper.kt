/*
 * Pairs the Application with the fraud library's shared FraudForceManager instance, which is
 * fetched when the wrapper is built.
 */
package device.blackbox

import android.app.Application
import com.iovation.mobile.android.FraudForceManager

class DevicePrintWrapper(
    val application: Application,
) {
    val fraudForceManager = FraudForceManager.getInstance()
}
