package com.salesforce.android.smi.core.data.domain.businessHours

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
/**
 * Named set of business hours windows, with times as Unix timestamps in milliseconds.
 *
 * @param name: Business Hours name
 * @param isActive: Represents a Boolean that indicates if the Business Hours are active or not.
 * @param businessHours: Represents real business hours from start time to endtime.
 * @param requestTimestamp: Represents UnixTimeStamp in milliseconds
 *
 */
data class BusinessHoursInfo(
  val name: String,
  val isActive: Boolean,
  val businessHours: List<BusinessHours>,
  val requestTimestamp: Long,
) {
  /**
   * This method is being used to validate if current request time is within the business hours or
   * not.
   *
   * @param requestTimestamp represents the time of the request. Default value is time when
   * the code is being run.
   *
   * @return It returns true if the business hours are active and the [requestTimestamp] falls
   * between start and end time (inclusive) of any of the business hours. False otherwise.
   */
  fun isWithinBusinessHours(requestTimestamp: Long = Date().time): Boolean {
    // This uses the parameter, not the stored requestTimestamp property; the default is the
    // current clock. Inactive hours or an empty list give false.
    return isActive && businessHours.any {
      // Both ends are inclusive: with start 1000 and end 2000, requests from 1000 through 2000
      // match.
      requestTimestamp >= it.startTime && requestTimestamp <= it.endTime
    }
  }
}
