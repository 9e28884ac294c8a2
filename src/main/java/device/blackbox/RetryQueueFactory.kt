/*
 * Index 0 builds a DevicePrintSource from a DeviceWrapperFactory provider. Any other index returns
 * a retry_tracking_queue file inside the provided directory.
 */
package device.blackbox

import dagger.internal.Factory
import java.io.File
import javax.inject.Provider

class RetryQueueFactory(private val sourceProvider: Provider<*>, private val index: Int) : Factory<Any> {
    override fun get(): Any =
        when(index) {
            0 -> DevicePrintSource((sourceProvider as DeviceWrapperFactory).get() as DevicePrintWrapper, )
            else -> File(sourceProvider.get() as File, "retry_tracking_queue")
        }
}
