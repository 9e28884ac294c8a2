package config

import android.content.Context
import com.eldarix.central.R

/**
 * The client SDK key of the experiments service (the string resource statsig_client_key, which a
 * build or a run sets; the checked-in value is a placeholder that no service accepts).
 */
class StatsigKeyProvider(private val context: Context) {
  fun get(): String = context.getString(R.string.statsig_client_key)
}
