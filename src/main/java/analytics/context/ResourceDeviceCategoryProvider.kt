/*
 * Reads the isTablet boolean resource on each call, so the answer follows whichever resource
 * qualifiers match the current configuration. True means TABLET and false means PHONE.
 */
package analytics.context

import android.app.Application
import app.resources9.BooleanResources

class ResourceDeviceCategoryProvider(private val application: Application) :
    DeviceCategoryProvider {

    override fun currentDeviceCategory(): DeviceCategoryProvider.DeviceCategory {
        return if (application.resources.getBoolean(BooleanResources.isTablet)) {
            DeviceCategoryProvider.DeviceCategory.TABLET
        } else {
            DeviceCategoryProvider.DeviceCategory.PHONE
        }
    }
}
