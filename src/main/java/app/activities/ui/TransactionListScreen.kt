/*
 * Draws a filterable, paginated list of user activities with pull-to-refresh. renderScreen reads
 * uiState.pageState, works out loading and refreshing flags by comparing that state with newly
 * built LoadingState and RefreshingState values that carry the same filter and educational flag,
 * and picks what to show from the state type. Every user action (back, chip selection, refresh,
 * row click, reaching the list end, dismissing the notice) goes out as an ActivitiesListEvent
 * through the shared uiEventHandler. No code here changes the state itself, so the screen changes
 * only when a new uiState arrives.
 */
package app.activities.ui

import activity2.UserActivitiesState.ActivityFilter2
import app.activity.UserActivitiesListState
import activity2.UserActivitiesState
import app.activity.UserActivityItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.eldarix.pelvofen.implementation.activities.ui.ActivitiesListEvent
import com.eldarix.ui.components.row.AffirmRowStyles.RowSpacing
import filterchips.FilterChipRow
import designsystem.R as DesignR
import kotlinx.collections.immutable.toImmutableList
import app.lazylist.LoadingBox
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.unit.dp
import app.activity.UserActivitiesListPageState
import app.navbar.NavBarBackButtonContent
import app.ui.notice.NoticeBanner
import app.ui.notice.Severity
import app.capture.toAnnotatedString
import theme.LocalSpacing
import theme.LocalColors as LocalThemeColors
import events.UiEventHandler

/**
 * Shows the activity rows in a padded, rounded box and lays the next-page spinner over them.
 * Scrolling to the end emits LoadNextPage with the current list and filter, so the handler can add
 * to what is already shown.
 */
@Composable
private fun renderFilterList(
  newList: List<UserActivityItem>,
  nextPageUrl: String?,
  nextPageLoading: Boolean,
  activityFilter: ActivityFilter2,
  uiEventHandler: UiEventHandler<ActivitiesListEvent>,
) {
  // Remembered so the scroll position survives recomposition of this call.
  val listState = rememberLazyListState()
  Box(
    modifier = Modifier
      .padding(start = LocalSpacing.current.spacingMedium, end = LocalSpacing.current.spacingMedium)
      .background(
        color = LocalThemeColors.current.backgroundColors.colorBgPageSecondary,
        shape = RoundedCornerShape(LocalSpacing.current.cornerRadius),
      ),
  ) {
    LazyColumn(
      modifier = Modifier,
      state = listState,
    ) {
      // Rows are built by index so the index can choose each row's spacing and detect the final
      // row.
      items(newList.size) { index ->
        val activity = newList[index]
        ActivityRow(
          userActivity = activity,
          spacing =
            when (index) {
              // Only the final row drops the indent. For example, with three items, index 2 gets
              // NONE while 0 and 1 get INDENTED.
              newList.lastIndex -> RowSpacing.NONE
              else -> RowSpacing.INDENTED
            },
          onUserActivityClicked = { activityType, activityId ->
            uiEventHandler.handleEvent(ActivitiesListEvent.ActivityClicked(activityType, activityId))
          },
        )
        // Reaching the last item requests the next page, if there is one.
        if (index >= newList.size - 1) {
          // A null nextPageUrl means no further page, so nothing is sent. The event repeats
          // whenever the last row is composed again.
          nextPageUrl?.let { url ->
            uiEventHandler.handleEvent(ActivitiesListEvent.LoadNextPage(url, newList, activityFilter))
          }
        }
      }
    }
    // Called after the LazyColumn inside the same Box, so the spinner is drawn on top of the rows.
    showLoadingIndicator(nextPageLoading)
  }
}

/**
 * The BoxScope receiver is what makes Modifier.align available to the spinner.
 */
@Composable
private fun BoxScope.showLoadingIndicator(nextPageLoading: Boolean) {
  // The spinner is drawn over the bottom of the list only while the next page is loading.
  if (nextPageLoading) {
    CircularProgressIndicator(
      modifier = Modifier.align(Alignment.BottomCenter),
      color = LocalThemeColors.current.backgroundColors.interactiveDefault,
    )
  }
}

/**
 * Shows the optional educational notice above the activity list for a loaded state.
 */
@Composable
private fun renderStatusContent(
  screenData: UserActivitiesListState.LoadedState,
  uiEventHandler: UiEventHandler<ActivitiesListEvent>
) {
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(LocalThemeColors.current.backgroundColors.colorBgPagePrimary)
      .padding(bottom = LocalSpacing.current.spacingMedium),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    val filterInfoTitle = screenData.copyTitle
    val activities: List<UserActivityItem>? = screenData.userActivities
    // Educational content needs both a title and the showEducationalContent flag. If either is
    // missing, only the list can appear.
    if (filterInfoTitle != null && screenData.showEducationalContent) {
      val filter = screenData.activityFilter
      // An empty or null list under the ALL filter gets the full ActivitiesInfo view instead of
      // the banner. Any other filter, or a list with items, gets the banner.
      if (activities.isNullOrEmpty() && filter == ActivityFilter2.ALL) {
        ActivitiesInfo(
          activitiesInfo = screenData
        )
      } else {
        // onSeen does nothing. Dismissal is the only banner action that reaches the handler.
        NoticeBanner(
          title = filterInfoTitle,
          onSeen = {},
          onDismiss = {
            uiEventHandler.handleEvent(ActivitiesListEvent.UserClosedEducationalContent)
          },
          modifier = Modifier.padding(LocalSpacing.current.spacingMedium),
          severity =
            when (filter) {
              // Only PAID_IN_FULL uses the positive style; every other filter is neutral.
              ActivityFilter2.PAID_IN_FULL -> Severity.POSITIVE
              else -> Severity.NEUTRAL
            },
          body = screenData.copyDescription.orEmpty().toAnnotatedString(),
          iconRes =
            when (filter) {
              // This when is used as a value, so it must cover every ActivityFilter2 entry. Adding
              // an entry will not compile until it gets a branch here.
              ActivityFilter2.PAID_IN_FULL -> DesignR.drawable.icon_circle_checkmark
              ActivityFilter2.ALL -> DesignR.drawable.icon_circle_info
              ActivityFilter2.BNPL_ELIGIBLE -> DesignR.drawable.icon_circle_dollar_history
              ActivityFilter2.REFUND -> DesignR.drawable.icon_circle_info
              ActivityFilter2.ACH_TRANSFER -> DesignR.drawable.icon_arrow_left_right
              ActivityFilter2.BNPL_LOAN -> DesignR.drawable.icon_circle_dollar_overtime
            },
        )
      }
    }
    // The list is drawn only when it has items. For null or empty, the column holds just the
    // notice or info view.
    if (!activities.isNullOrEmpty()) {
      // toMutableList gives renderFilterList its own copy of the list. That copy is what
      // LoadNextPage carries.
      renderFilterList(
        newList = activities.toMutableList(),
        nextPageUrl = screenData.nextPageUrl,
        nextPageLoading = screenData.nextPageLoading,
        activityFilter = screenData.activityFilter,
        uiEventHandler = uiEventHandler
      )
    }
  }
}

/**
 * Top bar row: a back button that emits BackButtonClicked, followed by the shared nav bar content.
 */
@Composable
private fun renderEmptyAction(uiEventHandler: UiEventHandler<ActivitiesListEvent>) {
  Row(verticalAlignment = Alignment.CenterVertically) {
    NavBarBackButtonContent(PaddingValues(0.dp)) { uiEventHandler.handleEvent(ActivitiesListEvent.BackButtonClicked) }
    navBarContent()
  }
}

/**
 * Entry point of the screen. The whole body derives from uiState, and all interaction becomes
 * events on uiEventHandler.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun renderScreen(
  uiState: UserActivitiesListPageState,
  uiEventHandler: UiEventHandler<ActivitiesListEvent>
) {
  val selectedFilter = uiState.pageState.activityFilter
  val showEducationalContent = uiState.pageState.showEducationalContent
  // isRefreshing depends on state equality. It is true only when pageState equals a
  // RefreshingState built from its own filter and flag.
  val isRefreshing =
    uiState.pageState == UserActivitiesListState.RefreshingState(selectedFilter, showEducationalContent)
  val pullRefreshState = rememberPullRefreshState(
    refreshing = isRefreshing,
    onRefresh = { uiEventHandler.handleEvent(ActivitiesListEvent.Refresh(uiState.pageState.activityFilter)) },
  )
  Box(
    modifier = Modifier
      .background(LocalThemeColors.current.backgroundColors.colorBgPagePrimary)
      .pullRefresh(pullRefreshState),
  ) {
    val currentState = uiState.pageState
    Column {
      renderEmptyAction(uiEventHandler)
      // Titles are looked up again through stringResource on each composition, so they follow the
      // current locale.
      val admittedValues = ArrayList<String>()
      // Chip titles follow the declaration order of ActivityFilter2.entries, and SelectFilter
      // carries the filter at the chosen index, so that index only means a filter through this order;
      // reordering the entries changes what each index selects.
      for (filter in ActivityFilter2.entries) {
        admittedValues.add(stringResource(filter.stringId))
      }
      FilterChipRow(
        modifier = Modifier.padding(
          start = dimensionResource(DesignR.dimen.filter_list_clip_to_padding),
          top = LocalSpacing.current.spacingLarge,
          end = dimensionResource(DesignR.dimen.filter_list_clip_to_padding),
          bottom = LocalSpacing.current.spacingMedium,
        ),
        titles = admittedValues.toImmutableList(),
        onSelect = { selectedIndex ->
          uiEventHandler.handleEvent(ActivitiesListEvent.FilterSelected(ActivityFilter2.entries[selectedIndex]))
        },
      )
      // The loading flag uses the same equality check as isRefreshing, here against LoadingState.
      LoadingBox(
        loading = currentState == UserActivitiesListState.LoadingState(
          currentState.activityFilter,
          currentState.showEducationalContent
        ),
      ) {
        // Loading and refreshing draw nothing in this box. The spinner or the pull indicator shows
        // progress instead.
        when (val screenState = uiState.pageState) {
          is UserActivitiesListState.LoadingState,
          is UserActivitiesListState.RefreshingState -> {
            // ignored
          }

          is UserActivitiesListState.LoadedState -> {
            renderStatusContent(
              screenData = screenState,
              uiEventHandler = uiEventHandler
            )
          }

          is UserActivitiesListState.LoadErrorState -> {
            // Keyed on the error state, so ShowDataLoadError is sent once for each distinct error
            // state rather than on every recomposition.
            LaunchedEffect(screenState) {
              uiEventHandler.handleEvent(ActivitiesListEvent.ShowDataLoadError(screenState.errorResponse))
            }
          }
        }
      }
    }
    // Placed last in the outer Box and aligned to the top, so it shows over the chips and list
    // while pageState is a matching RefreshingState.
    PullRefreshIndicator(
      refreshing = currentState == UserActivitiesListState.RefreshingState(
        currentState.activityFilter,
        currentState.showEducationalContent
      ),
      state = pullRefreshState,
      modifier = Modifier.align(Alignment.TopCenter),
      backgroundColor = LocalThemeColors.current.backgroundColors.colorBgPagePrimary,
      contentColor = LocalThemeColors.current.backgroundColors.interactiveDefault,
    )
  }
}
