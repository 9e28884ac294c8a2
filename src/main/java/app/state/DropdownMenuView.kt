package app.state

import androidx.compose.runtime.Composable
import app.copy.compose.ArrayDispatcher
import dropdown.menu.DropdownMenu
import dropdown.menu.DropdownState

/** The dropdown menu of [viewModel] in the app theme; dismissing it closes it. */
@Composable
fun DropdownMenuView(viewModel: DropdownState, themeProvider: ArrayDispatcher) {
  themeProvider.dispatch {
    DropdownMenu(viewModel = viewModel, onDismissRequest = { viewModel.setFlag(false) })
  }
}
