/*
 * Reading standardName before it is assigned throws UninitializedPropertyAccessException.
 */
package app.loans.events

import analytics.events5.StandardNamed

class StandardNamedHolder : StandardNamed {
  override lateinit var standardName: String
}
