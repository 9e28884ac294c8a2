package app.createcard

import com.eldarix.card.implementation.createcard.CreateCardPresenter
import com.eldarix.superapp.api.models.GuaranteeCopiesData
import com.eldarix.superapp.api.models.GuaranteeCopiesStateModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.rx3.await

suspend fun CoroutineScope.loadCopies(presenter: CreateCardPresenter, forceRefresh: Boolean, source: String) {
  val copiesState = async(presenter.backgroundContext) {
    presenter.evtaNixLaneData.getCopies(source).await()
  }.await()

  when (copiesState) {
    is GuaranteeCopiesStateModel.DataAvailable -> {
      presenter.stateHolder.state.value = presenter.stateFactory.create(
        creditInfo = presenter.creditInfo,
        locale = presenter.locale,
        moneyFormatter = presenter.moneyFormatter,
        copy = GuaranteeCopiesData.DeclineCopy(
          copiesState.impressionName,
          copiesState.header,
          copiesState.body,
          copiesState.ctas,
        ),
        showDeclineForOverdue = forceRefresh,
      )
    }
    is GuaranteeCopiesStateModel.DataLoadError -> {
      presenter.stateHolder.state.value = presenter.stateFactory.create(
        creditInfo = presenter.creditInfo,
        locale = presenter.locale,
        moneyFormatter = presenter.moneyFormatter,
        copy = null,
        showDeclineForOverdue = forceRefresh,
      )
    }
  }
}
