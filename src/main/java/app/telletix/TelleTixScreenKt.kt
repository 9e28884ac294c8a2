/*
 * Shows a chat's file attachments in pages, starting at a chosen attachment. TelleTixEntry reads
 * attachmentId from the navigation arguments and builds TelleTixViewModel with a factory. It
 * collects the view model's attachment list and selected index, then renders TelleTixContent once
 * the list is non-empty. TelleTixContent keeps a pager state starting at that index and passes it
 * to TelleTixScreen inside ImmersibleScreen. AttachmentList draws the pager with
 * FileAssetPagerPage pages.
 */
package app.telletix

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.drawable2.R
import state.GlobalState
import app.scaffold.ImmersibleScreen
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset

@Composable
fun TelleTixEntry(
  backStackEntry: NavBackStackEntry,
  globalState: GlobalState,
  sharedViewModel: TelleTixDependencies
) {
  val selectedAttachmentId = backStackEntry.arguments?.getString("attachmentId")

  // viewModel() returns any instance already in the owner's store, so the factory and its
  // attachment id take effect only on first creation. A missing owner throws
  // IllegalStateException.
  val viewModel: TelleTixViewModel =
    viewModel(
      factory = TelleTixViewModelFactory(selectedAttachmentId, sharedViewModel),
      viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
      }
    )
  val selectedIndex by viewModel.selectedIndex.collectAsState()
  val attachments by viewModel.attachments.collectAsState()

  // Nothing is drawn while the list is empty, including before the first emission.
  if (attachments.isNotEmpty()) {
    TelleTixContent(selectedIndex, attachments, TelleTixOpenAction(globalState), TelleTixDestinationHandler(globalState))
  }
}

@Composable
fun TelleTixContent(
  selectedIndex: Int,
  attachmentList: List<FileAsset>,
  onClose: TelleTixOpenAction,
  onNavigate: TelleTixDestinationHandler
) {

    // The initial page is used only on first composition, so later selectedIndex values do not
    // move the pager.
    val pagerState = rememberPagerState(selectedIndex) { attachmentList.size }
    val a11y = stringResource(R.string.smi_image_preview_accessibility)
    val modifier = Modifier
      .semantics(mergeDescendants = false) {
        contentDescription = a11y
      }
    ImmersibleScreen(modifier, R.string.smi_chat_feed_title, onClose) {
        TelleTixScreen(onClose, pagerState, attachmentList, onNavigate).invoke(this)
    }
}


@Composable
fun AttachmentList(
    pagerState: PagerState,
    attachments: List<FileAsset>,
    onDismiss: () -> Unit,
) {
    // Pages receive this flag and may change it. While it is false, swiping between pages is
    // disabled.
    val areDecorationsShown = remember { mutableStateOf(true) }
    // reverseLayout lays pages out in reverse, so page 0 sits at the trailing side.
    HorizontalPager(
        state = pagerState,
        modifier =
            Modifier
                .fillMaxWidth(1f)
                .fillMaxHeight(1f),
        userScrollEnabled = areDecorationsShown.value,
        reverseLayout = true,
    ) { page ->
        FileAssetPagerPage(attachments, onDismiss, areDecorationsShown).invoke(this, page)
    }
}
