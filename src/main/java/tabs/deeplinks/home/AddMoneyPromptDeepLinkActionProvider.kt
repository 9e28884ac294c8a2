package tabs.deeplinks.home

import app.data.providers.DeepLinkAction
import app.data.providers.DeepLinkPage
import app.data.providers.ParamsSource
import com.eldarix.tabs.deeplinks.AddMoneyPromptAction

/** The add money prompt link (card/add_money_prompt): one action, whatever follows the page. */
class AddMoneyPromptDeepLinkActionProvider : ParamsSource {
  override fun getDataSource(): DeepLinkPage = DeepLinkPage.ADD_MONEY_PROMPT

  override fun getDataSourceFor(page: String?): DeepLinkAction = AddMoneyPromptAction
}
