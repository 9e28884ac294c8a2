/*
 * Holds one activity result: request code, result code and an Intent that may be null.
 */
package permissions

import android.content.Intent

data class ActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?)
