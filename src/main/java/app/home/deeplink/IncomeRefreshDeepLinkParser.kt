package app.home.deeplink

import app.data.providers.DeepLinkAction
import app.data.providers.DeepLinkPage
import app.data.providers.ParamsSource
import com.eldarix.superapp.implementation.deeplink.IncomeRefreshAction

/** The income_refresh link: it takes no id and opens the income refresh page over the home. */
class IncomeRefreshDeepLinkParser : ParamsSource {
  override fun getDataSource() = DeepLinkPage.INCOME_REFRESH

  override fun getDataSourceFor(path: String?): DeepLinkAction = IncomeRefreshAction
}
