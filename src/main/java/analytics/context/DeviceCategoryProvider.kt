/*
 * Contract for classifying the device as a phone or a tablet.
 */
package analytics.context

interface DeviceCategoryProvider {

    enum class DeviceCategory {
        PHONE,
        TABLET
    }

    fun currentDeviceCategory(): DeviceCategory
}
