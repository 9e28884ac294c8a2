/*
 * Fetches guarantee copy on the presenter's IO dispatcher. It then publishes a page state built by
 * the presenter's uiMapper from its credit info, locale and money formatter.
 */
package app.createcard

import com.eldarix.card.implementation.createcard.CreateCardPresenter
import com.eldarix.superapp.api.models.GuaranteeCopiesData
import com.eldarix.superapp.api.models.GuaranteeCopiesStateModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.rx3.await

suspend fun CoroutineScope.loadCopies(presenter: CreateCardPresenter, forceRefresh: Boolean, source: String) {
  // async followed straight by await suspends until the fetch ends; an exception from the fetch is
  // rethrown here, not mapped to a state.
  val copiesState = async(presenter.ioDispatcher) {
    presenter.guaranteeCopiesUseCase.fetchGuaranteeCopies(source).await()
  }.await()

  when (copiesState) {
    is GuaranteeCopiesStateModel.DataAvailable -> {
      // forceRefresh fills the slot that CreditStateMapper.create names showDeclineForOverdue.
      presenter.viewModel.state.value = presenter.uiMapper.create(
        presenter.creditInfo,
        presenter.locale,
        presenter.moneyFormatter,
        GuaranteeCopiesData.DeclineCopy(
          copiesState.impressionName,
          copiesState.header,
          copiesState.body,
          copiesState.ctas,
        ),
        forceRefresh,
      )
    }
    is GuaranteeCopiesStateModel.DataLoadError -> {
      // On a load error a state is still published, only without decline copy.
      presenter.viewModel.state.value = presenter.uiMapper.create(
        presenter.creditInfo,
        presenter.locale,
        presenter.moneyFormatter,
        null,
        forceRefresh,
      )
    }
  }
}
