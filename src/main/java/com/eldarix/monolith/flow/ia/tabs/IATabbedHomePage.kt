/*
 * Hosts a ViewPager of tab pages with a bottom navigation bar; the experiment variant resolved in
 * tabbedSections decides which tabs appear and in what order. The presenter is created lazily from
 * that list and attached when the view attaches to the window. setUpTabs then builds the adapter,
 * applies the path's initial tab, fills the menu and reveals the content. Pager selection drives
 * selectTab, which moves the checked state and icon tint. Tapping the bottom bar either switches
 * pages or, on the current tab, scrolls that page back.
 */
package com.eldarix.monolith.flow.ia.tabs

import app.featureflags2.ExperimentRegistry as Experimentation
import abtest.ExperimentationEvent
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.viewpager.widget.ViewPager
import com.eldarix.monolith.flow.ia.tabs.shop.IAShopDynamicSectionsPage
import com.eldarix.monolith.flow.savings.SavingsTabPage
import com.eldarix.navigation.ui.widget.LoadingLayout
import databinding.TabbedHomeBinding
import dialogs.DialogManager
import experiments.TabExperiment
import experiments.TabExperimentVariant
import app.help.HelpService as FaqPathProvider
import navigation3.NavigationHost
import flow.PathResolver
import app.ui.PageView
import home.SectionsDelegate
import home.TabbedHomePresenter
import app.ui.ErrorHost as DependencyHost
import app.ui.FlowHost as Navigable
import id.colorOf
import id.drawableOf
import id.tintedDrawable
import insets.ExpandablePage
import kotlin.LazyThreadSafetyMode.NONE
import com.squareup.leakcanary.RefWatcher
import pagestate.StatefulPage
import app.tabs2.TabInfo
import pager.TabbedPagerAdapter
import com.eldarix.central.R.attr as ColorIds
import review.Presenter
import review.ReviewBottomsheetListener
import reviewsheet.ReviewBottomsheet
import screens.ScreenListener
import statebundle.PageState
import tracking.TrackingGateway
import welcome.TabSwitchDialog

/**
 * toBundle always stores false under this key, so a restored page reports showsVcn as false.
 */
private const val KEY_FIRST_LOAD = "first-load"

@SuppressLint("ViewConstructor")
class IATabbedHomePage(
    context: Context,
    attrs: AttributeSet?,
    override val flowNavigation: NavigationHost,
    private val presenterFactory: TabbedHomePresenter.Factory,
    override val dialogManager: DialogManager,
    override val trackingGateway: TrackingGateway,
    private val refWatcher: RefWatcher,
    override val faqPathProvider: FaqPathProvider,
    private val experimentation: Experimentation
) : LoadingLayout(context, attrs),
    TabbedHomePresenter.View,
    DependencyHost,
    SectionsDelegate,
    TabbedPagerAdapter.Listener,
    StatefulPage,
    ReviewBottomsheetListener,
    Navigable {
  private val primaryColor = context.colorOf(ColorIds.color_primary_base)
  private val dividerColor = context.colorOf(ColorIds.divider_color)
  /**
   * The unchecked spec comes first, so unchecked items take the divider colour and checked items
   * the primary colour.
   */
  private val navItemColors = ColorStateList(
      arrayOf(
          intArrayOf(-android.R.attr.state_checked), // unchecked
          intArrayOf(android.R.attr.state_checked) // checked
      ),
      intArrayOf(
          dividerColor, // default color
          primaryColor // color for checked state
      )
  )

  private val binding by lazy(NONE) {
    TabbedHomeBinding.bind(this)
  }
  private val path by lazy(NONE) {
    PathResolver.resolve<IATabbedHomePath>(context)
  }
  private var currentMenuItem: MenuItem? = null
  /**
   * First access builds tabbedSections, which resolves the experiment variant and logs its shown
   * event once.
   */
  private val presenterLazy by lazy(NONE) {
    presenterFactory.create(tabbedSections)
  }
  private var selectedTabIndex = 0
  private var tabSwitchDialog: TabSwitchDialog? = null
  private var tabInfos: List<TabInfo> = emptyList()

  private val reviewBottomsheetLazy: ReviewBottomsheet by lazy(NONE) {
    ReviewBottomsheet(context, dialogManager, this)
  }

  override val presenter: Presenter
    get() = presenterLazy

  override val reviewBottomsheetView: ReviewBottomsheet
    get() = reviewBottomsheetLazy

  /**
   * selectTab indexes this list by menu position, so the list given to setUpTabs must keep this
   * order. Control puts ShopV3 first and ends with Profile. Treatment puts Home first and has no
   * Profile.
   */
  private val tabbedSections by lazy(NONE) {
    when (experimentation.resolveVariant(TabExperiment, true)) {
      TabExperimentVariant.control -> {
        experimentation.logEvent(TabExperiment, ExperimentationEvent.shown_default)
        listOf(
            IATab.ShopV3,
            IATab.Manage,
            IATab.Savings,
            IATab.Profile,
        )
      }
      TabExperimentVariant.treatment -> {
        experimentation.logEvent(TabExperiment, ExperimentationEvent.shown_treatment)
        listOf(
            IATab.Home,
            IATab.ShopV3,
            IATab.Manage,
            IATab.Savings,
        )
      }
    }
  }

  /**
   * This stays true on a fresh page; restoreState with a non-null state replaces it with the
   * stored value, defaulting to false.
   */
  private var showFirstLoad = true

  override fun restoreState(state: PageState?) {
    if (state == null) return
    showFirstLoad = state.getBoolean(KEY_FIRST_LOAD, false)
  }

  override fun onPageSelected(
      view: View,
      position: Int
  ) {
    // Only the page the pager is currently showing gets onFirstShown; pages built offscreen are
    // skipped.
    if (position == binding.iaTabbedHomeViewPager.currentItem) {
      if (view is ScreenListener) {
        view.onFirstShown()
      }
    }
  }

  override fun onPageCreated(
      view: View,
      position: Int
  ) {
    if (view is PageView) {
      view.setDelegate(this)
    }
    (view as? ExpandablePage)?.applyTopInset(selectedTabIndex, 0, false)
  }

  override fun onLoadingChanged(loading: Boolean) {
    setLoading(loading)
  }

  private fun onNavigationItemSelected(
    tabInfos: List<TabInfo>,
    menuItem: MenuItem
  ): Boolean {
    // The index comes from the ActionMenuView tag set in setUpBottomNavigationView.
    val index = menuItem.actionView.getTag() as Int
    if (index == binding.iaTabbedHomeViewPager.currentItem) {
      val componentView = tabInfos[index].view()
      (componentView as? IADynamicSectionsPage)?.scrollToTop()
      (componentView as? SavingsTabPage)?.expandHomePage()
      (componentView as? IAShopDynamicSectionsPage)?.scrollToTop()
    } else {
      // The pager's page-change listener then calls selectTab to move the checked item.
      binding.iaTabbedHomeViewPager.setCurrentItem(index, true)
    }

    presenterLazy.onTabTapped(index)
    return true
  }

  private fun setUpBottomNavigationView(
      tabInfos: List<TabInfo>
  ) {
    with(binding.iaTabbedHomeBottomNavView) {
      // Clearing first keeps repeated setUpTabs calls from duplicating menu items.
      menu.clear()
      setOnNavigationItemSelectedListener { onNavigationItemSelected(tabInfos, it) }
      tabInfos.forEachIndexed { index, tabInfo ->
        val menuItem = menu.add(0, tabInfo.menuItemId(), 0, tabInfo.title())
        menuItem.icon = tabInfo.icon()
        // The item was added just above, so selectTab can fetch it by position.
        if (index == binding.iaTabbedHomeViewPager.currentItem) {
          selectTab(index, tabInfos)
        }
        // The action view's tag carries the tab index
        menuItem.actionView = ActionMenuView(this@IATabbedHomePage.context).apply { tag = index }
      }

      // Removing the tint keeps each drawable as set, so selectTab's tinted icon is what marks the
      // checked tab.
      itemIconTintList = null
      itemTextColor = navItemColors
    }
  }

  private fun selectTab(
    position: Int,
    list: List<TabInfo>
  ) {
    // The previous item is unchecked and gets its plain icon back. Moving from 0 to 2 restores
    // item 0's icon and tints item 2.
    currentMenuItem?.let {
      val i = it.actionView.tag as Int
      it.isChecked = false
      it.icon = it.actionView.context.drawableOf(this@IATabbedHomePage.tabbedSections[i].iconRes())
    }
    currentMenuItem = binding.iaTabbedHomeBottomNavView.menu.getItem(position).also {
      it.isChecked = true
      it.icon = context.tintedDrawable(
          this@IATabbedHomePage.tabbedSections[position].tintRes(),
          ColorIds.icon_primary_theme
      )
    }
    val page = list[position].view()
    // onPageSelected only fires onFirstShown if position is still the pager's current item.
    page?.let { onPageSelected(it, position) }
  }

  fun showTabSwitchDialogIfNeeded() {
    if (path.showWelcomeCashbackDialog) {
      // The flag is cleared on the path before showing, so later attaches skip the dialog; the
      // dialog instance is reused.
      path.showWelcomeCashbackDialog = false
      if (tabSwitchDialog == null) {
        tabSwitchDialog = TabSwitchDialog(context, this, experimentation, flowNavigation)
      }
      tabSwitchDialog?.show()
    }
  }

  override fun onInsetsChanged(
      top: Int,
      bottom: Int,
      animate: Boolean
  ) {
    selectedTabIndex = top
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The presenter is attached before the dialog check so it is ready when the dialog appears.
    presenterLazy.attachView(this)
    showTabSwitchDialogIfNeeded()
  }

  override fun onDetachedFromWindow() {
    // The presenter is detached and the dialog dismissed before super, so neither keeps working
    // against a detached view.
    presenterLazy.detachView()
    refWatcher.watch(this, "Page")
    tabSwitchDialog?.dismiss()
    super.onDetachedFromWindow()
  }

  override fun showsVcn(): Boolean {
    // This is true only when the page is still on its first load and the path asked for it.
    return if (showFirstLoad) path.showVcn else false
  }

  override fun onPageAttached(
      position: Int,
      view: View
  ) {
    binding.iaTabbedHomeViewPager.attachPage(position, view)
  }

  override fun onPageDetached(
      position: Int,
      view: View
  ) {
    binding.iaTabbedHomeViewPager.detachPage(position, view)
  }

  override fun setUpTabs(tabbedSections: List<IATab>) {
    val tabInfos = tabbedSections.map {
      TabInfo(
          title = resources.getString(it.titleRes()),
          icon = context.drawableOf(it.iconRes()),
          menuItemId = it.menuItemId(),
          tabId = it.tabId()
      )
    }

    // With four tabs, three offscreen pages keep every tab's page alive.
    binding.iaTabbedHomeViewPager.setOffscreenPageLimit(3)
    val adapter = TabbedPagerAdapter(tabInfos, this)
    binding.iaTabbedHomeViewPager.setAdapter(adapter)
    path.initialTab?.let { key ->
      val index = tabbedSections.indexOfFirst { it == presenterLazy.tabForKey(key) }
      if (index != -1) {
        binding.iaTabbedHomeViewPager.setCurrentItem(index)
      }
      path.initialTab = null
    }

    // This runs after the initial page is set, so the checked menu item matches the pager.
    setUpBottomNavigationView(tabInfos)

    binding.iaTabbedHomeViewPager.addOnPageChangeListener(
        object : ViewPager.OnPageChangeListener {
          override fun onPageScrolled(
              position: Int,
              positionOffset: Float,
              positionOffsetPixels: Int
          ) {
          }

          override fun onPageSelected(position: Int) {
            // Swipes and bottom-bar taps both end here, keeping the menu in sync with the pager.
            selectTab(position, tabInfos)
          }

          override fun onPageScrollStateChanged(state: Int) {}
        })

    // Content only becomes visible once tabs, adapter and navigation are ready.
    binding.iaTabbedHomeLoading.hideLoading()
    binding.iaTabbedHomeLoading.visibility = View.GONE
    binding.iaTabbedHomeContent.visibility = View.VISIBLE
  }

  /**
   * Storing false marks that the first load has passed, which turns off showsVcn after a restore.
   */
  override fun toBundle() = PageState().also {
    it.putBoolean(KEY_FIRST_LOAD, false)
  }
}
