/*
 * Holds one Android Context in a plain wrapper object.
 */
package app.capture

import android.content.Context

internal class ContextHolder(
    val context: Context
)
