/*
 * A no-op callback taking a String and VcnDetails; both are ignored.
 */
package app.ui.callbacks

import app.ui2.VcnDetails

val modeSwitchCallback: (String, VcnDetails) -> Unit = { _, _ -> }
