/*
 * Shows the savings onboarding screen as a three-slide ViewPager that a presenter drives through
 * loading and setup callbacks. Button listeners are wired and the presenter is attached when the
 * page joins the window. The presenter is detached when the page leaves the window, and the page
 * is then handed to LeakCanary for leak checking. When the presenter supplies the onboarding
 * response, the slides, the dot indicator and the learn-more behaviour are built, with the first
 * slide's text carrying tappable links that open a rates dialog. The page also serves as a page
 * transformer that turns the pager's sideways slide into a vertical one.
 */
package com.eldarix.monolith.flow.savings.onboarding

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.text.toSpannable
import androidx.viewpager.widget.ViewPager
import savingsintro.SavingsIntroPresenter
import savingsintro.SavingsIntroView
import savingsintro.SavingsSlide
import savingsintro.SavingsSlideItem
import com.eldarix.dialogutils.DialogOptions as DialogBuilder
import com.eldarix.dialogutils.DialogBuilder.DialogButton
import com.eldarix.dialogutils.DialogBuilder.DialogButton.Kind
import navigation3.NavigationMode as NavigationEvent
import com.eldarix.network.models.savings.SavingsOnboardingResponse
import slides.SavingsSlideAdapter
import com.squareup.leakcanary.RefWatcher
import spans.FontLoader
import app.capture.TemplateArg
import app.capture.TemplateFormatter
import res.ImageRes
import com.eldarix.central.R.string as StringRes
import navigation3.NavigationHost
import app.web.nav.WebPathProvider
import dialogs.DialogManager
import databinding.SavingsIntroBinding
import databinding.SavingsIntroLayout
import app.ui.FlowHost as Navigable
import expandable.ExpandablePage

@SuppressLint("ViewConstructor")
class SavingsIntroPage(context: Context,
                       attrs: AttributeSet?,
                       override val flowNavigation: NavigationHost,
                       private val dialogManager: DialogManager,
                       private val presenter: SavingsIntroPresenter,
                       private val activity: Activity,
                       private val refWatcher: RefWatcher,
                       private val webPathProvider: WebPathProvider) :
  CoordinatorLayout(context, attrs),
  ViewPager.PageTransformer,
  SavingsIntroView,
  ExpandablePage,
  Navigable,
  SavingsIntroPresenter.Interface {

  /**
   * Bound on first access, without locking, so it must first be read on the UI thread after this
   * view's children exist.
   */
  private val binding: SavingsIntroLayout by lazy(LazyThreadSafetyMode.NONE) {
    SavingsIntroBinding.bind(this).layout
  }

  // Cancels the horizontal swipe and moves the page vertically instead
  override fun transformPage(page: View, position: Float) {
    // Cancels the pager's own horizontal shift and moves the page by its height instead. For
    // example, at position 1 with a 1080×1920 page, translationX is -1080 and translationY is
    // 1920, so the next page waits directly below.
    page.translationX = -position * page.width
    page.translationY = position * page.height
  }

  override fun applyVerticalOffsets(
    topOffset: Int,
    bottomOffset: Int,
    animate: Boolean
  ) {
    // This cast throws if the parent does not give FrameLayout params. The offset is added to the
    // current bottom margin, so repeated calls add up.
    val bottomSheetParams = layoutParams as FrameLayout.LayoutParams
    bottomSheetParams.setMargins(
      bottomSheetParams.leftMargin,
      bottomSheetParams.topMargin,
      bottomSheetParams.rightMargin,
      bottomSheetParams.bottomMargin + bottomOffset
    )
    val contentParams = binding.contentContainer.layoutParams as ViewGroup.MarginLayoutParams
    // The top offset is also added to the current margin, so calling this twice doubles the shift.
    contentParams.topMargin += topOffset
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    binding.primaryButton.setOnClickListener {
      presenter.onSignUpClicked()
    }
    binding.secondaryButton.setOnClickListener {
      flowNavigation.back(context)
    }
    // Listeners are set before attaching. setUpViewPager later sets the same sign-up action on the
    // primary button again.
    presenter.attach(this)
  }

  override fun onDetachedFromWindow() {
    // Detaching first keeps presenter callbacks from reaching a page that has left the window.
    presenter.detach()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  fun buildPopupContent(): List<Any> {
    // Inner link list: its action opens the national rates web page on top of the current flow.
    val seeForYourSelf = FontLoader.loadLinks(context) {
      flowNavigate(
        webPathProvider.web(
          url = "https://www.fdic.gov/regulations/resources/rates",
          label = context.getString(StringRes.savings_national_interest_rates_title)
        ),
        NavigationEvent.APPEND
      )
    }
    // The returned list becomes the options of the competitive-interest link. Tapping that link
    // shows a dialog whose see-for-yourself placeholder carries the inner rates link.
    return FontLoader.loadLinks(context) {
      DialogBuilder.create(context, dialogManager)
        .setTitle(StringRes.savings_onboarding_popup_title)
        .setMessage(TemplateFormatter.format(context.getString(StringRes.savings_onboarding_popup_message), TemplateArg(
          key = "see_for_yourself",
          value = context.getString(StringRes.savings_onboarding_popup_see_for_yourself),
          options = seeForYourSelf
        )))
        .addButton(DialogButton.create(StringRes.savings_onboarding_popup_dismiss, Kind.NEUTRAL).build())
        .build()
        .show()
    }
  }

  override fun setLoading(isLoading: Boolean) {
    when {
      // The loading dialog can be cancelled but ignores taps outside it. Passing false dismisses
      // through the same dialogManager.
      isLoading -> DialogBuilder.Builder(context, dialogManager)
        .setMessageText(context.getString(StringRes.loading))
        .setCancelable(true)
        .setDismissOnTouchOutside(false)
        .build()
        .show()
      else -> DialogBuilder.dismiss(dialogManager)
    }
  }

  override fun setUpViewPager(onboardingResponse: SavingsOnboardingResponse) {
    binding.primaryButton.text = context.getString(StringRes.savings_onboarding_signup_title)
    binding.primaryButton.setOnClickListener {
      presenter.onSignUpClicked()
    }
    binding.learnMoreButton.text = context.getString(StringRes.learn_more)
    binding.learnMoreButton.setOnClickListener {
      // Smooth-scrolls to the second slide, then tells the presenter.
      binding.viewPager.setCurrentItem(1, true)
      presenter.onLearnMoreClicked()
    }
    // Only the first slide is templated: the response's apy fills the hero title, and its subtitle
    // carries the popup links.
    val slides = listOf(
      SavingsSlideItem(SavingsSlide(
        image = ImageRes.savings_onboarding_1,
        title = TemplateFormatter.format(context.getString(StringRes.savings_onboarding_hero_title), TemplateArg(
          key = "apy",
          value = onboardingResponse.apy
        )),
        subtitle = TemplateFormatter.format(context.getString(StringRes.savings_onboarding_hero_subtitle), TemplateArg(
          key = "competitive_interest",
          value = context.getString(StringRes.savings_onboarding_hero_competitive_interest),
          options = buildPopupContent()
        ))
      )),
      SavingsSlideItem(SavingsSlide(
        image = ImageRes.savings_onboarding_2,
        title = context.getString(StringRes.savings_onboarding_2_title).toSpannable(),
        subtitle = context.getString(StringRes.savings_onboarding_2_subtitle).toSpannable()
      )),
      SavingsSlideItem(SavingsSlide(
        image = ImageRes.savings_onboarding_3,
        title = context.getString(StringRes.savings_onboarding_3_title).toSpannable(),
        subtitle = context.getString(StringRes.savings_onboarding_3_subtitle).toSpannable()
      ))
    )
    val adapter = SavingsSlideAdapter(slideItems = slides, windowManager = activity.windowManager)
    binding.viewPager.adapter = adapter
    binding.viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
      override fun onPageScrollStateChanged(state: Int) {}
      // Acts only at position 0. Dragging from slide 0 with offset 0.3 hides the button. At
      // position 1 nothing changes, so it stays hidden. Settling back on slide 0 at offset 0 shows
      // it again.
      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Hide learn more while scrolling away from the hero slide
        if (positionOffset > 0 && position == 0) {
          binding.learnMoreButton.visibility = View.INVISIBLE
        } else if (position == 0) {
          binding.learnMoreButton.visibility = View.VISIBLE
        }
      }
      override fun onPageSelected(position: Int) {}
    })

    binding.dotIndicator.setup(
      pageCount = adapter.count,
      currentPosition = binding.viewPager.currentItem
    )
    binding.viewPager.addOnPageChangeListener(binding.dotIndicator)
    // With three slides, a limit of 2 keeps every slide created whichever one is showing.
    binding.viewPager.offscreenPageLimit = 2

  }
}
