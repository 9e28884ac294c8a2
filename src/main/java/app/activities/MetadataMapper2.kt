/*
 * Converts the savings metadata response into the app's MetadataState one section at a time,
 * reading each field through a null-safe chain off the response. The balances and interest
 * sections both send their edu half-sheet through mapHalfSheetEdu to build their tooltip info.
 * Account status and CTA action type strings are matched against each enum's value field, and they
 * become null when nothing matches. The notice banner description throws IllegalStateException on
 * an unknown format or a missing value, which aborts the whole mapping.
 */
package app.activities

import app.account.metadata.MetadataState
import app.account.metadata.MetadataState.AccountStatus
import app.account.metadata.MetadataState.CtaActionType
import app.resources4.ResourceIds
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.savings.v2.network.consumer_savings.GetMetadataMobileResponse
import com.eldarix.savings.v2.network.consumer_savings.HalfSheetEdu
import com.eldarix.savings.v2.network.consumer_savings.UserAddressRemediation

/**
 * Holds no state, so one instance can map any number of responses.
 */
class MetadataMapper2 : MetadataMapper {
    /**
     * With a null response, every field comes out null except shakeItGood, which is always
     * false here.
     */
    override fun mapMetadata(response: GetMetadataMobileResponse?): MetadataState {
        return MetadataState(
            accountStatus = response?.accountStatus.let { remoteValue ->
                AccountStatus.values().firstOrNull { it.value == remoteValue }
            },
            availableBalance = response?.availableBalance,
            availableBalanceSuffix = null,
            balance = response?.balances?.let { balances ->
                MetadataState.MetadataSection(
                    title = balances.title,
                    items = ArrayList(balances.items.map {
                        // Balance items keep their response order in a fresh ArrayList, and the
                        // section's info comes from the balances edu through mapHalfSheetEdu.
                        MetadataState.MetadataSectionItem(
                            title = it.title,
                            value = it.value,
                        )
                    }),
                    info = mapHalfSheetEdu(balances.edu)
                )
            },
            interest = response?.interest?.let { interest ->
                MetadataState.MetadataSection(
                    title = interest.title,
                    items = ArrayList(interest.items.map {
                        // Built the same way as the balance section, but from the interest title,
                        // items and edu.
                        MetadataState.MetadataSectionItem(
                            title = it.title,
                            value = it.value,
                        )
                    }),
                    info = mapHalfSheetEdu(interest.edu)
                )
            },
            userAddressRemediation = response?.userAddressRemediation?.let { remediation ->
                MetadataState.UserAddressRemediation(
                    isRequired = remediation.required == UserAddressRemediation.Required.REQUIRED,
                    accountAlertBanner = remediation.copy?.accountAlertBanner?.let {
                        // The banner exists only when both the remediation copy and its
                        // accountAlertBanner are present. isRequired is true only for the REQUIRED
                        // value, so any other value gives false.
                        MetadataState.AccountAlertBanner(
                            icon = it.icon,
                            title = it.title,
                            body = it.body,
                            cta = it.cta,
                        )
                    },
                     accountAlertNotice = remediation.copy?.accountBodyNotice?.let {
                        // Built from the copy's accountBodyNotice, and null when the copy or that
                        // notice is absent.
                        MetadataState.AccountAlertNotice(
                            icon = it.icon,
                            title = it.title,
                            body = it.body,
                        )
                    }
                )
            },
            noticeBanner = response?.noticeBanner?.let { noticeBanner ->
                MetadataState.NoticeBanner(
                    title = noticeBanner.title,
                    description = noticeBanner.description.run {
                        // Chooses the copy type from the format string: "plaintext" gives
                        // AffirmPlainText and "affirmark" gives AffirmMark. Either format with a
                        // null value throws, and so does any other format, so one bad banner makes
                        // mapMetadata fail instead of returning a partial state.
                        when (format) {
                            "plaintext" -> AffirmCopy.AffirmPlainText(
                                value = value ?: throw IllegalStateException("Null value")
                            )
                            "affirmark" -> AffirmCopy.AffirmMark(
                                value = value ?: throw IllegalStateException("Null value")
                            )
                            else -> throw IllegalStateException("Invalid format: $format")
                        }
                    },
                    cta = noticeBanner.cta.let { cta ->
                        MetadataState.Cta(
                            title = cta.title,
                            actionType = CtaActionType.values().firstOrNull { it.value == cta.actionType },
                            url = cta.url,
                        )
                    },
                    inAppTheme = noticeBanner.let {
                        // Only the two listed titleIcon names map to resource ids. For example,
                        // "icon_lock" gives ResourceIds.icon_lock, while any other name leaves
                        // logo null. The banner and icon colors pass through as hex strings
                        // without being checked.
                        MetadataState.InAppTheme(
                            logo = when (noticeBanner.titleIcon) {
                                "icon_warning" -> ResourceIds.icon_warning
                                "icon_lock" -> ResourceIds.icon_lock
                                else -> null
                            },
                            backgroundColorHex = noticeBanner.bannerColor,
                            logoColorHex = noticeBanner.titleIconColor,
                        )
                    }
                )
            },
            disclosureUrl = response?.disclosures?.accountSettings,
            accountId = response?.tankAccountId,
            shakeItGood = false,
            extras = response?.extras?.let { extras ->
                MetadataState.MetadataExtras(
                    showWelcomeScreen = extras.showWelcomeScreen
                )
            }
        )
    }

    /**
     * The dismissal CTA becomes the tooltip's dismissal CTA. Its action type falls back to null when no
     * CtaActionType matches.
     */
    private fun mapHalfSheetEdu(edu: HalfSheetEdu): MetadataState.TooltipInfo {
        // Shared by the balance and interest sections. It is reached only after its section
        // exists, because both callers sit inside a null-safe let on that section.
        return MetadataState.TooltipInfo(
            title = edu.title,
            items = ArrayList(edu.items.map {
                // Each edu item keeps its title, value and description, in the same order as the
                // response.
                MetadataState.TooltipItem(
                    title = it.title, value = it.value, description = it.description
                )
            }),
            dismissalCta = MetadataState.Cta(
                title = edu.dismissalCta.title,
                actionType = CtaActionType.values()
                    .firstOrNull { enumType -> enumType.value == edu.dismissalCta.actionType },
                url = edu.dismissalCta.url
            ),
        )
    }
}
