/*
 * Holds one lazily built Single that runs DeviceBlackboxSubscriber again for every subscription.
 */
package device.blackbox

import io.reactivex.rxjava3.core.Single

class DevicePrintSource(
    val devicePrintWrapper: DevicePrintWrapper,
) {
    val value: Single<String> by lazy {
        Single.create(DeviceBlackboxSubscriber(this))
    }
}
