/*
 * Holds the activities API service for callers to use directly.
 */
package app.prefs2

import com.eldarix.pelvofen.network.activitiesv3.ActivitiesV3ApiService

class ActivitiesV3Client(
  val activitiesV3Service: ActivitiesV3ApiService
)
