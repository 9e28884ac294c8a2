package app.notificationcenter

import analytics.events5.AnalyticsEvent2
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics4.MerchantDetailsSuccessRate
import app.capture.ContextUtils
import app.capture.setTextStyleFromAttr
import app.core.DimensionUtils
import app.featureflags2.isFeatureOn
import app.incentives.actions.RewardsState
import app.merchant.DismissDialogClickListener
import app.merchant.MerchantDetailsDismissListener
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import app.performance.HttpExceptionMapper
import app.performance.PerformanceTracker
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.resources4.ColorResources
import app.resources4.ResourceIds
import views.ViewFinder
import app.virtualcard.VcnDisplayHeaderInfo
import app.virtualcard.VirtualCardOrigin
import app.virtualcard.StringIds as VirtualCardStrings
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Module
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Response
import com.eldarix.feed.merchantDetails.MerchantDetailsPresenter
import com.eldarix.feed.merchantDetails.MerchantDetailsResponseHandler
import com.eldarix.guarantee.api.models.FinancialCreditStatus
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import experimentation.GhostPhaseTwoFlag
import io.reactivex.rxjava3.kotlin.plusAssign
import navigation3.NavigationMode
import viewbindings.ActionButtonBinding

/**
 * Expects a MerchantDetailsPresenter receiver and PageData input; a wrong pairing fails with
 * ClassCastException. (The end-of-loan page's impression job, once selector 0 here, stands in
 * EndOfLoanImpressionHandler.)
 */
class MerchantDetailsHandler(
  val `receiver`: Any,
  val selector: Int,
) : Function1<Any, Unit> {
  override fun invoke(p: Any): Unit {
    invoke(p as MerchantDetailsPresenter.PageData)
  }

  private fun invoke(p: MerchantDetailsPresenter.PageData): Unit {
    val presenter = receiver as MerchantDetailsPresenter
    val creditInfoResponse = p.creditInfoResponse
    // The credit info is stored before anything else reads it. An error response skips merchant
    // details entirely.
    if (creditInfoResponse is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse) {
      val info = creditInfoResponse.financialCreditInfo
      presenter.creditInfo = info
      val path = presenter.path
      val declineFlowCopy = path.flowCopy
      // A declined customer first sees the decline explanation in a bottom sheet.
      if (presenter.creditInfo.financialCreditStatus == FinancialCreditStatus.IS_DECLINED &&
          declineFlowCopy != null) {
        run declinedSheet@{
          val view = presenter.page
          val flowCopy = declineFlowCopy
          val inflater = LayoutInflater.from(view.context)
          val sheetRoot = inflater.inflate(LayoutIds.merchant_details_declined_bottom_sheet, view, false)
          // Each lookup first stores its ID here, so the exception below names the first view that
          // was not found.
          var missingId = ViewIds.closeButton
          val icon = ViewFinder.findChildViewById(missingId, sheetRoot) as ImageView?
          if (icon != null) {
            missingId = ViewIds.declinationParagraphWrapper
            val container = ViewFinder.findChildViewById(missingId, sheetRoot) as LinearLayout?
            if (container != null) {
              missingId = ViewIds.declinationTitle
              val title = ViewFinder.findChildViewById(missingId, sheetRoot) as TextView?
              if (title != null) {
                missingId = ViewIds.optionCloseButton
                val button = ViewFinder.findChildViewById(missingId, sheetRoot) as Button?
                if (button != null) {
                  val binding = ActionButtonBinding(
                    /* root = */ sheetRoot as LinearLayout,
                    /* icon = */ icon,
                    /* container = */ container,
                    /* optionTitle = */ title,
                    /* button = */ button
                  )
                  val header = flowCopy.header
                  val style = view.affirmCopyParser
                  style.renderTo(title, header)
                  // The first three paragraphs always show, in this order; the fourth is added
                  // only when present.
                  val copies = mutableListOf<AffirmCopy>(flowCopy.firstParagraph, flowCopy.secondParagraph, flowCopy.thirdParagraph)
                  val fourth = flowCopy.fourthParagraph
                  if (fourth != null) {
                    copies.add(fourth)
                  }
                  for (copy in copies) {
                    val textView = TextView(view.context)
                    style.renderTo(textView, copy)
                    textView.setTextStyleFromAttr(ResourceIds.body_regular_style)
                    textView.setTextColor(ContextUtils.getThemeColor(ResourceIds.gray90, textView.context))
                    // Full width and wrap height, with a 16 dp gap above each paragraph.
                    val lp = LinearLayout.LayoutParams(-1, -2)
                    lp.setMargins(0, DimensionUtils.intToPx(16, textView.context), 0, 0)
                    textView.setLayoutParams(lp)
                    binding.container.addView(textView)
                  }
                  val actionButton = binding.button
                  style.renderTo(actionButton, flowCopy.buttonText)
                  val dismissClickListenerForButton = MerchantDetailsDismissListener(view)
                  binding.imageView.setOnClickListener(dismissClickListenerForButton)
                  actionButton.setOnClickListener(DismissDialogClickListener(view))
                  // An already created dialog is shown again as it is, and the sheet inflated
                  // above is not attached to it, so its content stays from the first time.
                  val dialog = view.disclosureBottomSheetDialog
                  if (dialog != null) {
                    if (!dialog.isShowing) {
                      dialog.show()
                    }
                    return@declinedSheet
                  }
                  val newDialog = BottomSheetDialog(view.context)
                  newDialog.setCancelable(true)
                  newDialog.setContentView(binding.rootView)
                  // The Material sheet container is made transparent so the background of the
                  // inflated layout shows instead.
                  val sheetFromWindow = newDialog.window?.findViewById<View>(R.id.design_bottom_sheet)
                  if (sheetFromWindow != null) {
                    sheetFromWindow.setBackgroundResource(ColorResources.transparent)
                  }
                  view.disclosureBottomSheetDialog = newDialog
                  newDialog.show()
                  return@declinedSheet
                }
              }
            }
          }
          // Reached only when one of the four lookups returns null; both dialog branches return
          // from the block before this line.
          throw NullPointerException("Missing required view with ID: " + sheetRoot.resources.getResourceName(missingId))
        }
      }
      // The declined sheet returns only from its own block, so merchant details still load behind
      // it.
      val response = p.merchantDetailResponse
      val performanceTracker = presenter.performanceTracker
      if (response is ApiResult.SuccessResponse) {
        presenter.trackingGateway.trackEvent(AnalyticsEvent2.SHOP_PCX_LOAD_MDP_SUCCESS)
        val body = response.body
        // Throws if a success response has no body.
        val merchantDetailsData = body!! as MerchantDetailsV2Response
        val view = presenter.page
        view.setGhostPhaseTwo(presenter.experiments.isFeatureOn(GhostPhaseTwoFlag.INSTANCE))
        // An empty list is reported as an error, but the rest of the page still binds.
        if (merchantDetailsData.modules.isEmpty()) {
          performanceTracker.trackResult(
            MerchantDetailsSuccessRate.INSTANCE,
            PerformanceTracker.TrackingStatus.Error(IllegalStateException("Merchant details response contains no modules"))
          )
        }
        if (merchantDetailsData.heroImageUrl.length > 0) {
          view.setHeroImage(merchantDetailsData.heroImageUrl)
        }
        presenter.trackActionData(merchantDetailsData.trackingData, path.shopOriginInfo.moduleName, null)
        // When incentives exist, their module goes in first, so later modules start at position 1.
        val moduleList = ArrayList<MerchantDetailsV2Module>()
        val rewardsState = p.rewardsStatus
        val isRewardsLoaded = rewardsState is RewardsState.RewardsLoadedState
        val ctx = presenter.context
        if (isRewardsLoaded) {
          val rewardsLoadedState = rewardsState as RewardsState.RewardsLoadedState
          val eligibleIncentives = rewardsLoadedState.response.eligibleIncentives
          if (eligibleIncentives != null && !eligibleIncentives.isEmpty()) {
            val rankedResponse = rewardsLoadedState.response
            val rankedPage = rankedResponse as? GardaRoRankedIncentivesResponse.RankedIncentiveMerchantDetailPage
            // Segmented incentives need two eligible offers, or one eligible and one ineligible.
            val canRenderSegmentedIncentives = if (rankedPage != null) {
              val eligibleCount = rankedPage.eligibleIncentives?.size ?: 0
              val ineligibleCount = rankedPage.ineligibleIncentives?.size ?: 0
              // With 2 eligible and 0 ineligible, or 1 and 1, this is true; 1 and 0 gives false.
              // These counts come from the ranked page, not from the check above.
              eligibleCount >= 2 || eligibleCount >= 1 && ineligibleCount >= 1
            } else {
              false
            }
            val data = MerchantDataV2.GardaRoIncentivesData(rankedResponse, canRenderSegmentedIncentives)
            val moduleData = MerchantDetailsV2Module.Companion.MerchantDetailsV2Layout.X_OFF_LOAN_INCENTIVES
            val moduleLayout = moduleData.layoutName
            val gardaRoModule = MerchantDetailsV2Module(
              merchantData = data,
              layout = moduleLayout,
              name = moduleData.layoutName,
              title = ctx.getString(StringIds.x_off_loan_section_title)
            )
            moduleList.add(gardaRoModule)
          }
        }
        for (module in merchantDetailsData.modules) {
          val layout = module.layout
          // The V3 detail card never enters the module list; it goes straight to the view or is
          // fetched on its own.
          if (layout == MerchantDetailsV2Module.Companion.MerchantDetailsV2Layout.DETAIL_CARD_V3.layoutName) {
            module.title?.let {
              view.setMerchantName(it)
              presenter.merchantLandingUrl = it
            }
            val v3Data = module.merchantData as MerchantDataV2.DetailCardV3Data
            // With no data and no URL, success is still recorded but the card is never set.
            if (v3Data.mibeRa.data == null) {
              val procedure = v3Data.mibeRa.dataUrl
              if (procedure != null) {
                view.setDetailCardV3Loading(true)
                val rxContract = presenter.merchantGateway.getMerchantDetailsCardV3PayOvertTimeV2(procedure)
                  .subscribeOn(presenter.ioScheduler)
                  .observeOn(presenter.uiScheduler)
                  .subscribe(MerchantDetailsResponseHandler(presenter))
                // Held in the presenter's disposables so the request can be disposed with it.
                presenter.disposables += rxContract
                continue
              }
              performanceTracker.trackResult(MerchantDetailsSuccessRate.INSTANCE, PerformanceTracker.TrackingStatus.Success)
              continue
            }
            performanceTracker.trackResult(MerchantDetailsSuccessRate.INSTANCE, PerformanceTracker.TrackingStatus.Success)
            val mibeRaData = v3Data.mibeRa.data
            if (mibeRaData != null) {
              val rootTracking = mibeRaData.trackingData
              if (rootTracking != null) {
                val rootImpression = rootTracking.impression
                if (rootImpression != null) {
                  presenter.trackShopEvent(rootImpression.eventName, rootImpression.shopData)
                }
              }
            }
            view.setDetailCardDataV3(v3Data)
            continue
          }
          if (layout == MerchantDetailsV2Module.Companion.MerchantDetailsV2Layout.TRUNCATED_ICON_DETAIL.layoutName) {
            // The current size is the index the module will take, so it is read before the add.
            presenter.loadModuleData(module, moduleList.size)
            moduleList.add(module)
            continue
          }
          presenter.loadModuleData(module, moduleList.size)
          moduleList.add(module)
        }
        val shopActionList = merchantDetailsData.shopActions.data
        // Item 1 goes in the first argument and item 0 in the second; either is null when the list
        // is that short.
        view.bindActionButtons(shopActionList.items.getOrNull(1), shopActionList.items.getOrNull(0))
        view.setModulesV2(moduleList)
        // The path asks once for the matching virtual card or Debit+ loan details to be opened.
        if (path.showVirtualCard) {
          path.showVirtualCard = false
          val ari = path.merchantAri
          var showsVirtualCard = false
          if (presenter.creditInfo.vcn != null) {
            val vcn = presenter.creditInfo.vcn
            // The card matches either the online merchant ARI or the in-store merchant's ARI.
            if (vcn?.merchant?.ari == ari || vcn?.merchant?.ari == path.inStoreMerchant?.merchantAri) {
              showsVirtualCard = true
              val newDefault = VcnDisplayHeaderInfo(
                ctx.getString(VirtualCardStrings.virtual_card_detials_default_title),
                ctx.getString(VirtualCardStrings.virtual_card_detials_default_sub_title)
              )
              val virtualCardInfo = presenter.creditInfo
              virtualCardInfo.vcn?.let {
                val landingUrl = presenter.merchantLandingUrlOverride
                val logoInfo = path.shopOriginInfo
                val merchantLocation = path.merchantAri
                val updatedFlowCopy = path.flowCopy
                val inStoreMerchant = path.inStoreMerchant
                val virtualCardDisplayOrigin = VirtualCardOrigin.VirtualCardDisplayMerchantDetailsOrigin(
                  virtualCardInfo,
                  updatedFlowCopy,
                  logoInfo,
                  merchantLocation,
                  landingUrl,
                  inStoreMerchant
                )
                val debitCardPlusPath = presenter.vcnPathProvider.createDisplayPath(
                  it,
                  virtualCardDisplayOrigin,
                  virtualCardInfo,
                  newDefault,
                  false,
                  presenter.locale
                )
                view.navigateWithUpdate(debitCardPlusPath, NavigationMode.APPEND)
              }
            }
          }
          // Loan details open only when no virtual card was opened and the pre-auth merchant
          // matches the path's ARI.
          if (!showsVirtualCard &&
              presenter.creditInfo.affirmCardInfo?.preAuthInfo != null &&
              ari == presenter.creditInfo.affirmCardInfo?.preAuthInfo?.merchant?.ari) {
            val loanInfo = presenter.creditInfo
            val virtualCardInfo = presenter.creditInfo
            val landingUrl = presenter.merchantLandingUrlOverride
            val logoInfo = path.shopOriginInfo
            val merchantLocation = path.merchantAri
            val updatedFlowCopy = path.flowCopy
            val inStoreMerchant = path.inStoreMerchant
            val virtualCardDisplayOrigin = VirtualCardOrigin.VirtualCardDisplayMerchantDetailsOrigin(
              loanInfo,
              updatedFlowCopy,
              logoInfo,
              merchantLocation,
              landingUrl,
              inStoreMerchant
            )
            val pelvoFenPath = presenter.loanDetailsPathProvider.createLoanDetailsPath(virtualCardInfo, virtualCardDisplayOrigin, null)
            presenter.page.navigateWithUpdate(pelvoFenPath, NavigationMode.APPEND)
          }
        }
        // This runs after the navigation above, so that navigation reads the override left by the
        // previous response, which is null on the first one.
        val interaction = merchantDetailsData.trackingData.interaction
        presenter.merchantLandingUrlOverride = interaction?.shopData
        presenter.initialLoad = merchantDetailsData.usesAffirmCheckout
        // Shop actions are kept only when rewards were loaded.
        if (isRewardsLoaded) {
          presenter.shopActionItems = merchantDetailsData.shopActions.data
        }
      } else if (response is ApiResult.NetworkError) {
        presenter.trackingGateway.trackEvent(AnalyticsEvent2.SHOP_PCX_LOAD_MDP_NETWORK_ERROR)
        val view = presenter.page
        view.showNoInternetError(response)
        // The shimmer is shown again after the error, in place of content.
        view.showShimmer()
      } else if (response is ApiResult.ServerErrorResponse) {
        val view = presenter.page
        view.showError(response as ApiResult.ServerErrorResponse<ErrorResponse>)
        view.showShimmer()
        presenter.trackingGateway.trackEvent(AnalyticsEvent2.SHOP_PCX_LOAD_MDP_UNEXPECTED_ERROR)
        val httpException = HttpExceptionMapper.toHttpException(response as ApiResult.ServerErrorResponse<ErrorResponse>)
        performanceTracker.trackResult(MerchantDetailsSuccessRate.INSTANCE, PerformanceTracker.TrackingStatus.Error(httpException))
      } else {
        // Any other result type fails loudly instead of being ignored.
        throw NoWhenBranchMatchedException()
      }
    } else if (creditInfoResponse is FinancialCreditInfoResponse.FinancialCreditInfoErrorResponse) {
      val view = presenter.page
      view.showShimmer()
      presenter.trackingGateway.trackEvent(AnalyticsEvent2.SHOP_PCX_LOAD_MDP_UNEXPECTED_ERROR)
    } else {
      throw NoWhenBranchMatchedException()
    }
  }
}
