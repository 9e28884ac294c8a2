/*
 * Bundles a TelnoLix instance with app update info that may be absent, held in an Optional.
 */
package app.navigation.state

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.eldarix.telnolix.TelnoLix
import java.util.Optional

data class ApplicationInitializedData(
  val telnoLix: TelnoLix,
  val appUpdateInfo: Optional<AppUpdateInfo>
)
