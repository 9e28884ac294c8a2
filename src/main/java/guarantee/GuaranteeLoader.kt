package guarantee

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import org.joda.money.Money

/**
 * Loads the user's remaining purchasing power; [clear] ends the pending loads.
 */
interface GuaranteeLoader {
  fun load(
      isLoadingData: (Boolean) -> Unit,
      onSuccess: (Money) -> Unit,
      onError: (ApiResult<Any, ErrorResponse>) -> Unit,
  )

  fun clear()
}
