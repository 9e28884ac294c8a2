/*
 * Turns the card tab network responses into the view models for the pay in full and pay over time
 * toggle, plus the unlinked info and message carousel models. The entry path goes from mapPayTabs
 * through buildPayStateToggleModel, which builds the pay in full tab with buildPayInFullTab and
 * the pay over time tab with mapMibeRa, and then picks the initial page. The stored user is the
 * only instance state, read to restore the chosen tab and to decide whether red dot and edu
 * animations show. Companion helpers convert actions and popups, and the unlinked info and
 * carousel mappers work without a user.
 */
package app.pelvofen.mapper

import app.copy.mapping.toIconResource
import app.copy.mapping.toNonNullableCopy
import app.copy.mapping.toSuperAppCopy
import app.pelvofen.content.ActionKind
import app.pelvofen.content.SymeDor
import app.pelvofen.content.InAppBanner
import app.pelvofen.content.InfoPopup
import app.pelvofen.content.PayStateToggleModel
import app.pelvofen.content.PayStateToggleModel.PayTab.PayInFullTab
import app.pelvofen.content.PayStateToggleModel.PayTab.MibeRaTab
import app.pelvofen.content.UnlinkedInfo
import app.pelvofen.envelope2.AnimationResIds
import app.network.status.requireNonNullWithMessage
import app.resources8.DrawableIds
import app.user2.User2
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.copy.kotlin.network.response.AffirmCopy.AffirmPlainText
import com.eldarix.pelvofen.network.superapp.CardTabToggleResponse
import com.eldarix.pelvofen.network.superapp.CardTabV3PayInFullToggleInfo
import com.eldarix.pelvofen.network.superapp.CardTabV3PayToggleUserAccountInfo
import com.eldarix.pelvofen.network.superapp.PelvoFenSymeDor
import com.eldarix.pelvofen.network.superapp.PelvoFenPopup
import com.eldarix.pelvofen.network.superapp.MessageCarouselResponse
import com.eldarix.pelvofen.network.superapp.PayInFullResponse
import com.eldarix.pelvofen.network.superapp.MibeRaResponse

/** Maps PelvoFen network responses to view models displayed to the user */
class PelvoFenMapper2(private val storedUser: User2) {
  // region Card Tabs
  fun mapPayTabs(
    payInFullResponse: PayInFullResponse?,
    mibeRaResponse: MibeRaResponse?,
    toggleResponse: CardTabToggleResponse?
  ): PayStateToggleModel? = buildPayStateToggleModel(payInFullResponse, mibeRaResponse, toggleResponse)

  /**
   * Both tab payloads are needed to build the model, while the toggle response only affects which
   * page opens first and may be missing.
   */
  private fun buildPayStateToggleModel(
      payInFullResponse: PayInFullResponse?,
      mibeRaResponse: MibeRaResponse?,
      toggleResponse: CardTabToggleResponse?
  ): PayStateToggleModel? {
    // A null pay in full or pay over time response makes the whole model null, so callers get no
    // toggle rather than one tab.
    payInFullResponse ?: return null
    mibeRaResponse ?: return null

    // The nested pay in full data must be present even when its wrapper response is present; this
    // is checked with requireNonNullWithMessage before any tab is built.
    val payInFull = payInFullResponse.payInFull.requireNonNullWithMessage("Pay in full data required")

    // Select initial tab
    val currentTab =
      storedUser.selectedPayModeIndex()?.let { PayStateToggleModel.PayMode.entries[it] }
        ?: when (toggleResponse?.defaultToggle) {
          // A saved index from the stored user wins over the server default, and it indexes
          // PayMode.entries directly, so it must lie within that range. With no saved index, a
          // missing toggle response or a missing default both land here on PAY_OVER_TIME.
          CardTabToggleResponse.DefaultToggle.PAY_OVER_TIME,
          null -> PayStateToggleModel.PayMode.PAY_OVER_TIME

          // The initial page is PAY_IN_FULL only when the user has no saved index and the server
          // default is PAY_IN_FULL.
          CardTabToggleResponse.DefaultToggle.PAY_IN_FULL -> PayStateToggleModel.PayMode.PAY_IN_FULL
        }

    // defaultPage receives the mode chosen above.
    return PayStateToggleModel(
        payInFull = buildPayInFullTab(payInFull),
        mibeRa = mapMibeRa(mibeRaResponse),
        defaultPage = currentTab,
    )
  }

  /**
   * Builds the pay in full tab. The title is required, and the account, loading and upsell
   * sections are each optional and stay null when their data is absent.
   */
  private fun buildPayInFullTab(data: CardTabV3PayInFullToggleInfo): PayInFullTab {
    // The tab title is checked with requireNonNullWithMessage before conversion, unlike the
    // optional sections below.
    val copy = data.toggleTitle.requireNonNullWithMessage("Tab title required").toNonNullableCopy()

    // The primary account kind is required once an account is present, and each of its two values
    // maps to one UserAccountType.
    val userAccount =
        data.userAccount?.let { account ->
          val accountType =
              when (account.userPrimaryAccount.requireNonNullWithMessage("User primary account required")) {
                // affirm_account maps to AFFIRM, which turns off the reorder red dot below.
                CardTabV3PayToggleUserAccountInfo.UserPrimaryAccount.affirm_account ->
                    PayInFullTab.UserAccount.UserAccountType.AFFIRM

                // external maps to EXTERNAL, the only kind for which reordering can be offered.
                CardTabV3PayToggleUserAccountInfo.UserPrimaryAccount.external ->
                    PayInFullTab.UserAccount.UserAccountType.EXTERNAL
              }

          // For example, an external account for a user who has not seen the reorder gives true,
          // while an AFFIRM account gives false whatever the user has seen. The same value drives
          // both the red dot flag and its animation flag.
          val canReorder: Boolean = !storedUser.hasSeenAccountReorder() && !accountType.isAffirmAccount
          // The title, subtitle and amount are required, while the icons, CTA, action and popup
          // stay null when absent.
          PayInFullTab.UserAccount(
              accountLogo = account.accountLogo,
              title = account.title.requireNonNullWithMessage("Title required").toNonNullableCopy(),
              subtitle = account.subtitle.requireNonNullWithMessage("Subtitle required").toNonNullableCopy(),
              disclosureIcon = account.disclosureIcon?.toIconResource(),
              formattedAmount = account.formattedAmount.requireNonNullWithMessage("Amount required").toNonNullableCopy(),
              subtitleIcon = account.subtitleIcon?.toIconResource(),
              subtitleDisclosureIcon = account.subtitleDisclosureIcon?.toIconResource(),
              cta = account.cta?.toNonNullableCopy(),
              ctaAction = account.ctaAction?.mapSymeDor(),
              canShowRedDotOnCta = canReorder,
              userAccountType = accountType,
              ctaRedDotAnimationVisible = canReorder,
              subtitleInfoPopup = account.subtitleInfoPopup?.mapPopup(),
          )
        }

    // The disclosure icon is checked after toIconResource, so an icon name that converts to null
    // is rejected just like a missing one, and the raw name goes into the message.
    val userAccountLoading =
        data.userAccountLoading?.let { loading ->
          PayInFullTab.UserAccountLoading(
              logo = loading.accountLogo,
              disclosureIcon =
                  (loading.disclosureIcon?.toIconResource()).requireNonNullWithMessage(
                      "Can't map loading account disclosure icon: ${loading.disclosureIcon}"),
              title = loading.title.requireNonNullWithMessage("Title required").toNonNullableCopy(),
              subtitle = loading.subtitle.requireNonNullWithMessage("Subtitle required").toNonNullableCopy(),
          )
        }

    // Subtitles are copied into a new ArrayList in response order, and each subtitle logo must
    // convert to an icon resource.
    val upsellAccount =
        data.upsellAccount?.let { account ->
          PayInFullTab.UpsellAccount(
              title = account.title.requireNonNullWithMessage("Title required").toNonNullableCopy(),
              subtitle = account.subtitle.requireNonNullWithMessage("Subtitle required").toNonNullableCopy(),
              subtitles =
                  account.subtitles.requireNonNullWithMessage("Subtitles list required").mapTo(ArrayList()) { sub ->
                    PayInFullTab.UpsellAccount.Subtitle(
                        logo =
                            sub.logo.toIconResource().requireNonNullWithMessage(
                                "Can't map subtitle logo: ${sub.logo}"),
                        title = sub.title.requireNonNullWithMessage("title required").toNonNullableCopy(),
                    )
                  },
              cta = account.cta?.toNonNullableCopy(),
              ctaAction = account.ctaAction?.mapSymeDor(),
          )
        }

    // A missing notification leaves the tab without in-app state, and a present one is converted
    // by PelvoFenMapper.toInAppStateData.
    val payInFullCardState = data.notification?.let { PelvoFenMapper.toInAppStateData(it) }
    // Every optional section is passed through as built above, so any mix of account, loading and
    // upsell can be null.
    return PayInFullTab(
        tabTitle = copy,
        userAccount = userAccount,
        userAccountLoading = userAccountLoading,
        upsellAccount = upsellAccount,
        notification = payInFullCardState,
    )
  }

  /**
   * This is public and is also reached from buildPayStateToggleModel. It requires the nested pay
   * over time data and its title, and it builds each section only when the response carries it.
   */
  fun mapMibeRa(response: MibeRaResponse): MibeRaTab {
    // This is required even though the caller has already checked that the wrapper response is
    // non-null.
    val data = response.mibeRa.requireNonNullWithMessage("Pay over time data required")

    // The tab title is required here, as it is for the pay in full tab.
    val title = data.toggleTitle.requireNonNullWithMessage("Tab title required").toNonNullableCopy()
    // The active loan icon is the green dot in every case, regardless of the response.
    val titleBlinkingDotRes = DrawableIds.green_dot
    // The animation needs showMibeRaEdu to be exactly true, so a null flag counts as false.
    // It also needs the user not to have seen the edu. The raw flag is still passed through below
    // unchanged.
    val mibeRaEduBnplAnimationRes =
        if (data.showMibeRaEdu == true && !storedUser.hasSeenMibeRaEdu()) AnimationResIds.blinking_red_dot else null

    // The title icon must convert through toIconResource, while the disclosure icon, CTA, action
    // and title popup are optional.
    val prequalificationRequired =
        data.prequalificationRequired?.let { prequalification ->
          MibeRaTab.PrequalificationRequired(
              title =
                  prequalification.title
                      .requireNonNullWithMessage("Title required")
                      .toNonNullableCopy(),
              subtitle =
                  prequalification.subtitle
                      .requireNonNullWithMessage("Subtitle required")
                      .toNonNullableCopy(),
              titleIcon =
                  (prequalification.titleIcon.toIconResource())
                      .requireNonNullWithMessage(
                          "Can't map jaldelin title icon: ${prequalification.titleIcon}"),
              formattedAmount =
                  prequalification.formattedAmount
                      .requireNonNullWithMessage("Amount required")
                      .toNonNullableCopy(),
              disclosureIcon = prequalification.disclosureIcon?.toIconResource(),
              cta = prequalification.cta?.toNonNullableCopy(),
            ctaAction = prequalification.ctaAction?.mapSymeDor(),
            titlePopup = prequalification.titlePopup?.mapPopup(),
          )
        }

    // Plan purchase actions and popups go through toSymeDor and toPopupCopy, not the
    // mapSymeDor and mapPopup helpers in the companion. A plan purchase is never disabled here.
    val planPurchase =
        data.planPurchase?.let { plan ->
          MibeRaTab.PlanPurchase(
              title = plan.title.requireNonNullWithMessage("Title required").toNonNullableCopy(),
              subtitle = plan.subtitle.requireNonNullWithMessage("Subtitle required").toNonNullableCopy(),
              titleIcon =
                  (plan.titleIcon.toIconResource())
                      .requireNonNullWithMessage(
                          "Can't map plan purchase title icon: ${plan.titleIcon}"),
              formattedAmount =
                  plan.formattedAmount
                      .requireNonNullWithMessage("Amount required")
                      .toNonNullableCopy(),
              oldFormattedAmount = plan.oldFormattedAmount?.toSuperAppCopy(),
              disclosureIcon = plan.disclosureIcon?.toIconResource(),
              cta = plan.cta?.toNonNullableCopy(),
            ctaAction = plan.ctaAction?.toSymeDor(),
            titlePopup = plan.titlePopup?.toPopupCopy(),
            secondaryCTA = plan.secondaryCta?.toSuperAppCopy(),
            disabled = false,
            trackingEvent = plan.trackingEvent,
          )
        }

    // Only the logo URL is passed; the expiry text is set later, and the purchase starts enabled.
    val activePurchase =
        data.activePurchase?.let { active ->
          MibeRaTab.ActivePurchase(
              title =
                  active.title
                      .requireNonNullWithMessage("Merchant title is required")
                      .toNonNullableCopy(),
              logoUrl = active.logoUrl,
              formattedAmount =
                  active.formattedAmount
                      .requireNonNullWithMessage("Purchase amount is required")
                      .toNonNullableCopy(),
              loanExpirationTimeDisplayable = null,
              cta = active.cta?.toNonNullableCopy(),
            ctaAction = active.ctaAction?.mapSymeDor(),
            disabled = false,
            trackingEvent = active.trackingEvent,
          )
        }

    // A missing notification leaves this tab without in-app state, as on the pay in full tab.
    val mibeRaCardState = data.notification?.let { PelvoFenMapper.toInAppStateData(it) }

    // For bnplUnavailable the header pill is optional, so its title and icon are null without it.
    // For overdue, the header pill and CTA are read without safe calls, the CTA text is set only
    // when a message exists, and the action is always mapped.
    return MibeRaTab(
        tabTitle = title,
        tabIconActiveLoanRes = titleBlinkingDotRes,
        tabIconRawRes = mibeRaEduBnplAnimationRes,
        prequalificationRequired = prequalificationRequired,
        planPurchase = planPurchase,
        activePurchase = activePurchase,
      bnplUnavailable =
        data.bnplUnavailable?.let { bnplUnavailable ->
          MibeRaTab.BnplUnavailable(
            title = bnplUnavailable.headerPill?.let { headerPill ->
              AffirmCopy
                .AffirmPlainText(value = headerPill.title)
            },
            titleIcon = bnplUnavailable.headerPill?.iconName?.toIconResource(),
            contentTitle = bnplUnavailable.title,
            contentDescription = bnplUnavailable.descriptionItems,
            cta = bnplUnavailable.cta,
            ctaAction = bnplUnavailable.ctaAction?.mapSymeDor(),
            trackingEvent = bnplUnavailable.trackingEvent,
          )
        },
        overdue = data.overdue?.let { overdue ->
          MibeRaTab.Overdue(
            title = AffirmPlainText(value = overdue.headerPill.title),
            titleIcon = overdue.headerPill.iconName.toIconResource(),
            contentTitle = overdue.title,
            contentDescription = overdue.description,
            cta = overdue.cta.message?.let { AffirmPlainText(value = it) },
            ctaAction = overdue.cta.mapSymeDor(),
            trackingEvent = overdue.trackingEvent,
          )
        },
        notification = mibeRaCardState,
        showMibeRaEdu = data.showMibeRaEdu,
      )
  }

  // endregion

  companion object {

    /** Maps the network [com.eldarix.pelvofen.network.userv1.UnlinkedInfo] to the card tab's [UnlinkedInfo] */
    fun mapUnlinkedInfo(
        unlinkedInfo: com.eldarix.pelvofen.network.userv1.UnlinkedInfo?,
        mibeRaResponse: MibeRaResponse?
    ): UnlinkedInfo {
      // Each step of the chain is null-safe, so a null unlinkedInfo or upsell copy leaves the
      // title null.
      val title = unlinkedInfo?.upsellCopy?.title?.toNonNullableCopy()

      // The body text becomes the subtitle of the model.
      val bodyText = unlinkedInfo?.upsellCopy?.bodyText?.toNonNullableCopy()

      // The raw CTA message is passed through as is, without conversion.
      val ctaMessage = unlinkedInfo?.upsellCopy?.cta?.message

      // isUnlinked is true only when the upsell copy exists. The virtual card CTA comes from the
      // pay over time response alone, so it can be set even when unlinkedInfo is null.
      return UnlinkedInfo(
          isUnlinked = unlinkedInfo?.upsellCopy != null,
          title = title,
          subtitle = bodyText,
          cta = ctaMessage,
          noticeBanner = unlinkedInfo?.notice?.let { PelvoFenMapper.toNotificationCopy(it) },
          virtualCardCta = mibeRaResponse?.virtualCardCta?.message?.value,
      )
    }

    /**
     * This always returns a new list, which is empty when the response or its upsells are null.
     * Entries keep the response order, because priority is copied but not used for sorting.
     */
    fun mapMessageCarousel(messageCarouselResponse: MessageCarouselResponse?): ArrayList<InAppBanner> =
        ArrayList<InAppBanner>().apply {
          // Each upsell goes through PelvoFenMapper.toNotificationCopy, and duplicates are kept.
          messageCarouselResponse?.upsells?.forEach { upsell ->
            add(PelvoFenMapper.toNotificationCopy(upsell))
          }
        }

    /**
     * The action value is looked up with ActionKind.findByValue. The action data is parsed by
     * PelvoFenMapper.parseActionDestination only when present, and the other fields are copied
     * unchanged.
     */
    private fun PelvoFenSymeDor.mapSymeDor() =
        SymeDor(
            message = this.message,
            value = ActionKind.findByValue(this.value),
            type = this.type,
            actionData = this.data?.let { PelvoFenMapper.parseActionDestination(it) },
            trackingEvent = this.trackingEvent,
        )

    /**
     * Title, body text, CTA and the CTA value must all be non-null, because each !! throws a
     * NullPointerException on null. For example, a popup whose cta exists but has a null value
     * throws.
     */
    private fun PelvoFenPopup.mapPopup() =
        InfoPopup(
            title = this.title!!.toSuperAppCopy(),
            bodyText = this.bodyText!!.toSuperAppCopy(),
            cta = this.cta!!.value!!,
        )
  }
}
