/*
 * Describes CC0 1.0 Universal to the licenses dialog library: getName, getVersion and getUrl
 * return fixed strings, and the summary and full texts come from the raw resources cc0_summary and
 * cc0_full through the base class's getContent.
 */
package licenses

import android.content.Context
import com.eldarix.central.R
import de.psdev.licensesdialog.licenses.License

/** Creative Commons CC0 1.0 Universal, the public domain dedication some notices name. */
class Cc0License : License() {
  override fun getName(): String = "Creative Commons CC0 1.0 Universal"

  override fun readSummaryTextFromResources(context: Context): String = getContent(context, R.raw.cc0_summary)

  override fun readFullTextFromResources(context: Context): String = getContent(context, R.raw.cc0_full)

  override fun getVersion(): String = "1.0"

  override fun getUrl(): String = "https://creativecommons.org/publicdomain/zero/1.0/legalcode"
}
