package rewardsava

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.eldarix.rewards.implementation.RewardsHubAction
import com.eldarix.rewards.implementation.RewardsHubStateHolder
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * What the hub shows in place of its tabs: a spinner while the hub loads, and after a failed load
 * the message with a retry that sends [RewardsHubAction.Refresh].
 */
@Composable
fun RewardsAva(stateHolder: RewardsHubStateHolder, actions: PublishSubject<RewardsHubAction>) {
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    if (stateHolder.state.isRefreshing) {
      CircularProgressIndicator()
    } else {
      Text(stringResource(R.string.please_check_your_connection_and_try_again))
      Button(onClick = { actions.onNext(RewardsHubAction.Refresh) }) { Text(stringResource(R.string.retry)) }
    }
  }
}
