package device.blackbox

import Ou.d_2
import java.io.File
import xw.a_2

class RetryQueueFactory(private val sourceProvider: a_2, private val index: Int) : d_2 {
    override fun get(): Any =
        when(index) {
            // Index 0 requires a DeviceWrapperFactory whose get returns a DevicePrintWrapper.
            // Other indexes require get to return a File directory that holds the queue file.
            0 -> DevicePrintSource((sourceProvider as DeviceWrapperFactory).get() as DevicePrintWrapper, )
            else -> File(sourceProvider.get() as File, "retry_tracking_queue")
        }
}
