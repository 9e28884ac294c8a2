package app.core.runtime

import android.content.Context

/** Starts the developer tools of a debug build; the start calls it before anything else runs. */
interface DebugToolsInitializer {
    fun initialize(applicationContext: Context)
}
