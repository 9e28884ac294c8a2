/*
 * Common supertype for the preview entries listed in ActivitiesResponse.activities.
 */
package com.eldarix.pelvofen.network.activitiesv3

sealed interface Activity
