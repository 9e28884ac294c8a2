/*
 * Holds start-transfer content: copy, an outstanding balance amount, a list of activity items and
 * a button label, all of them nullable.
 */
package app.transfer.state

import app.pelvofen.content.Amount as Amount2
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import java.util.Date

data class StartTransferData(
    val title: AffirmCopy?,
    val description: AffirmCopy?,
    val outstandingBalanceTitle: AffirmCopy?,
    val outstandingBalanceValue: Amount2?,
    val activitiesTitle: AffirmCopy?,
    val activityItems: List<ActivityItem>?,
    val pendingDescription: AffirmCopy?,
    val cta: String?,
) {
  /**
   * One activity row, whose title, amount and date may each be missing.
   */
  data class ActivityItem(
      val title: String?,
      val amount: Amount2?,
      val date: Date?,
  )
}
