/*
 * Three repeat intervals that a state can carry.
 */
package app.mivevan

enum class RepeatFrequency {
  REPEAT_APP_SESSION,
  REPEAT_30_DAYS,
  REPEAT_7_DAYS
}
