/*
 * Holds one log tag, built by WorkManager's Logger with its prefix.
 */
package app.work.constraints

import androidx.work.Logger

object LogTag {
    val tag: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
