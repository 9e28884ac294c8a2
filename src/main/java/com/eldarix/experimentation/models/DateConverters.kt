package com.eldarix.experimentation.models

import androidx.room.TypeConverter
import java.util.Date

/**
 * Room converters that store a [Date] as its epoch milliseconds. toTimestamp/fromDate and
 * fromTimestamp/toDate are the same conversion under the names the DAOs call.
 */
class DateConverters {
  @TypeConverter
  fun toTimestamp(date: Date?): Long? = date?.time

  @TypeConverter
  fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

  fun fromDate(date: Date?): Long? = toTimestamp(date)

  fun toDate(value: Long?): Date? = fromTimestamp(value)
}
