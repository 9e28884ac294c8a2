/*
 * Holds one snapshot of account metadata as a tree of read-only fields. Mostly nullable top-level
 * values point to nested section, tooltip, alert, banner, theme and call-to-action classes, plus
 * two string-backed enums for status and action type. Every class writes equals, hashCode and
 * toString by hand over all of its constructor fields. As a result, two snapshots compare equal
 * only when every nested object matches field by field. The companion copy builds a new snapshot
 * that differs only in shakeItGood and reuses every other field's reference.
 */
package app.account.metadata

import com.eldarix.copy.kotlin.network.response.AffirmCopy

/**
 * Every field except shakeItGood may be null, so readers must handle a missing status, balance
 * section, banner or extras.
 */
class MetadataState(
    val accountStatus: AccountStatus?,
    val availableBalance: String?,
    val availableBalanceSuffix: String?,
    val balance: MetadataSection?,
    val interest: MetadataSection?,
    val userAddressRemediation: UserAddressRemediation?,
    val noticeBanner: NoticeBanner?,
    val disclosureUrl: String?,
    val accountId: String?,
    val shakeItGood: Boolean,
    val extras: MetadataExtras?,
) {
    /**
     * Each constant carries a lowercase string in value, which AccountStatusValueProperty reads
     * back through reflection-style access.
     */
    enum class AccountStatus(val value: String) {
        Active("active"),
        Closed("closed"),
        Frozen("frozen");

        companion object
    }

    /**
     * Equality and hash depend only on showWelcomeScreen, so any two instances with the same flag
     * are interchangeable as map keys.
     */
    class MetadataExtras(val showWelcomeScreen: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MetadataExtras) return false
            return showWelcomeScreen == other.showWelcomeScreen
        }

        override fun hashCode(): Int {
            // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so only two hash
            // values ever occur here.
            return showWelcomeScreen.hashCode()
        }

        override fun toString(): String {
            return "MetadataExtras(showWelcomeScreen=" + showWelcomeScreen + ""
        }
    }

    /**
     * title and items may be null, but info is required, so every section carries a tooltip.
     */
    class MetadataSection(val title: String?, val items: ArrayList<MetadataSectionItem?>?, val info: TooltipInfo) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MetadataSection) return false
            if (title != other.title) return false
            // List inequality compares element by element in order, so [a, b] and [b, a] make the
            // sections unequal even with the same items.
            if (items != other.items) return false
            if (info != other.info) return false
            return true
        }

        override fun hashCode(): Int {
            // The nullable hashCode extension yields 0 for a null title, so a missing title adds
            // nothing rather than throwing.
            var result = title.hashCode()
            // The elvis form gives 0 for a null list, the same as the extension used for the other
            // nullable fields.
            result = 31 * result + (items?.hashCode() ?: 0)
            result = 31 * result + info.hashCode()
            return result
        }

        override fun toString(): String {
            return "MetadataSection(title=" + title + ", items=" + items + "" + info + ")"
        }
    }

    /**
     * Both strings are optional; two items with null title and null value are equal and both hash
     * to 0.
     */
    class MetadataSectionItem(val title: String?, val value: String?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MetadataSectionItem) return false
            if (title != other.title) return false
            if (value != other.value) return false
            return true
        }

        override fun hashCode(): Int {
            // Example: title "a" hashes to 97 and a null value adds 0, so result is 31 * 97 + 0 =
            // 3007.
            var result = title.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }

        override fun toString(): String {
            return "MetadataSectionItem(title=" + title + ", value=" + value + ")"
        }
    }

    /**
     * The code does not tie isRequired to the presence of banner or notice, so either may be null
     * whatever the flag is.
     */
    class UserAddressRemediation(
        val isRequired: Boolean,
        val accountAlertBanner: AccountAlertBanner?,
        val accountAlertNotice: AccountAlertNotice?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserAddressRemediation) return false
            if (isRequired != other.isRequired) return false
            if (accountAlertBanner != other.accountAlertBanner) return false
            if (accountAlertNotice != other.accountAlertNotice) return false
            return true
        }

        override fun hashCode(): Int {
            var result = isRequired.hashCode()
            // A null banner or notice contributes 0 through the nullable hashCode extension.
            result = 31 * result + accountAlertBanner.hashCode()
            result = 31 * result + accountAlertNotice.hashCode()
            return result
        }

        override fun toString(): String {
            return "UserAddressRemediation(isRequired=" + isRequired + ", accountAlertBanner=" + accountAlertBanner +
                    ", accountAlertNotice=" + accountAlertNotice + ")"
        }
    }

    /**
     * All four strings are non-null, so the whole banner, including its cta label, must be present
     * to build one.
     */
    class AccountAlertBanner(val icon: String, val title: String, val body: String, val cta: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccountAlertBanner) return false
            if (icon != other.icon) return false
            if (title != other.title) return false
            if (body != other.body) return false
            if (cta != other.cta) return false
            return true
        }

        override fun hashCode(): Int {
            var result = icon.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + body.hashCode()
            result = 31 * result + cta.hashCode()
            return result
        }

        override fun toString(): String {
            return "AccountAlertBanner(icon=" + icon + ", title=" + title + ", body=" + body + "" + cta + ")"
        }
    }

    /**
     * Same shape as AccountAlertBanner without the cta string; its equality and hash cover icon,
     * title and body in that order.
     */
    class AccountAlertNotice(val icon: String, val title: String, val body: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccountAlertNotice) return false
            if (icon != other.icon) return false
            if (title != other.title) return false
            if (body != other.body) return false
            return true
        }

        override fun hashCode(): Int {
            var result = icon.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + body.hashCode()
            return result
        }

        override fun toString(): String {
            return "AccountAlertNotice(icon=" + icon + ", title=" + title + ", body=" + body + ")"
        }
    }

    /**
     * Everything here is optional, including the dismissal call-to-action.
     */
    class TooltipInfo(val title: String?, val items: ArrayList<TooltipItem?>?, val dismissalCta: Cta?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TooltipInfo) return false
            if (title != other.title) return false
            if (items != other.items) return false
            if (dismissalCta != other.dismissalCta) return false
            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            // A null list hashes to 0; otherwise the list hash folds its elements' hashes in
            // order, so reordering changes it.
            result = 31 * result + items.hashCode()
            result = 31 * result + dismissalCta.hashCode()
            return result
        }

        override fun toString(): String {
            return "TooltipInfo(title=" + title + ", items=" + items + ", dismissalCta=" + dismissalCta + ")"
        }
    }

    class TooltipItem(val title: String?, val value: String?, val description: String?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TooltipItem) return false
            if (title != other.title) return false
            if (value != other.value) return false
            if (description != other.description) return false
            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + value.hashCode()
            result = 31 * result + description.hashCode()
            return result
        }

        override fun toString(): String {
            return "TooltipItem(title=" + title + ", value=" + value + ", description=" + description + ")"
        }
    }

    /**
     * logo is a nullable Int, so equality compares the boxed values by content, not by identity.
     */
    class InAppTheme(val logo: Int?, val backgroundColorHex: String?, val logoColorHex: String?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InAppTheme) return false
            if (logo != other.logo) return false
            if (backgroundColorHex != other.backgroundColorHex) return false
            if (logoColorHex != other.logoColorHex) return false
            return true
        }

        override fun hashCode(): Int {
            // An Int hashes to itself. Example: logo 5 with both hex strings null gives (5 * 31 +
            // 0) * 31 + 0 = 4805.
            var result = logo.hashCode()
            result = 31 * result + backgroundColorHex.hashCode()
            result = 31 * result + logoColorHex.hashCode()
            return result
        }

        override fun toString(): String {
            return "InAppTheme(logo=" + logo + ", backgroundColorHex=" + backgroundColorHex +
                    ", logoColorHex=" + logoColorHex + ")"
        }
    }

    /**
     * title, description and inAppTheme are required, while cta may be null for a banner without
     * an action.
     */
    class NoticeBanner(
        val title: String,
        val description: AffirmCopy,
        val cta: Cta?,
        val inAppTheme: InAppTheme
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NoticeBanner) return false
            if (title != other.title) return false
            if (description != other.description) return false
            if (cta != other.cta) return false
            if (inAppTheme != other.inAppTheme) return false
            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + description.hashCode()
            // A missing cta adds 0 to the hash through the nullable extension.
            result = 31 * result + cta.hashCode()
            result = 31 * result + inAppTheme.hashCode()
            return result
        }

        override fun toString(): String {
            return "NoticeBanner(title=" + title + ", description=" + description + "" + cta +
                    ", inAppTheme=" + inAppTheme + ")"
        }
    }

    /**
     * Only title is required; a Cta may have no action type and no url.
     */
    class Cta(val title: String, val actionType: CtaActionType?, val url: String?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Cta) return false
            if (title != other.title) return false
            // Identity comparison is enough for enum constants, since each constant exists once;
            // two null action types also match.
            if (actionType !== other.actionType) return false
            if (url != other.url) return false
            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + actionType.hashCode()
            result = 31 * result + url.hashCode()
            return result
        }

        override fun toString(): String {
            return "Cta(title=" + title + ", actionType=" + actionType + ", url=" + url + ")"
        }
    }

    /**
     * Each constant's wire string is in value, which CtaActionTypeValueProperty reads; every
     * constant supplies a non-null string even though the type allows null.
     */
    enum class CtaActionType(val value: String?) {
        OpenHelpCenter("open_help_center"),
        Dismiss("dismiss");

        companion object
    }

    /**
     * Fields are checked in declaration order and the first mismatch returns false; the nested
     * fields delegate to their own equals, so the comparison walks the whole tree.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is MetadataState) return false
        val other: MetadataState = o
        // accountStatus is an enum, so reference identity decides equality, and null matches only
        // null.
        if (accountStatus !== other.accountStatus) return false
        if (availableBalance != other.availableBalance) return false
        if (availableBalanceSuffix != other.availableBalanceSuffix) return false
        if (balance != other.balance) return false
        if (interest != other.interest) return false
        if (userAddressRemediation != other.userAddressRemediation) return false
        if (noticeBanner != other.noticeBanner) return false
        if (disclosureUrl != other.disclosureUrl) return false
        if (accountId != other.accountId) return false
        if (shakeItGood != other.shakeItGood) return false
        if (extras != other.extras) return false
        return true
    }

    override fun hashCode(): Int {
        // Each field in turn is folded in as 31 * result + hash, and null fields contribute 0.
        // Example: all nullables null and shakeItGood false gives 1237 after the Boolean, then
        // 1237 * 31 = 38347 after extras.
        var result = accountStatus.hashCode()
        result = 31 * result + availableBalance.hashCode()
        result = 31 * result + availableBalanceSuffix.hashCode()
        result = 31 * result + balance.hashCode()
        result = 31 * result + interest.hashCode()
        result = 31 * result + userAddressRemediation.hashCode()
        result = 31 * result + noticeBanner.hashCode()
        result = 31 * result + disclosureUrl.hashCode()
        result = 31 * result + accountId.hashCode()
        result = 31 * result + shakeItGood.hashCode()
        // The explicit null check gives the same 0 for missing extras that the extension gives
        // elsewhere.
        result = result * 31 + if (extras != null) extras.hashCode() else 0
        return result
    }

    override fun toString(): String {
        // The text is prefixed with MetadataStateModel and recurses through every nested toString,
        // so a log line shows the whole tree.
        return "MetadataStateModel(accountStatus=" + accountStatus + ", availableBalance=" + availableBalance + "" +
                availableBalanceSuffix + ", balance=" + balance +
                ", interest=" + interest + ", userAddressRemediation=" + userAddressRemediation + ", noticeBanner=" +
                noticeBanner + ", disclosureUrl=" + disclosureUrl +
                ", accountId=" + accountId + ", shakeItGood=" + shakeItGood + ", extras=" + extras + ")"
    }

    companion object {
        /** Returns a copy of [state] with only [shakeItGood] replaced. */
        fun copy(
            state: MetadataState,
            shakeItGood: Boolean
        ): MetadataState {
            // Every other field is passed by reference, so the new snapshot shares its nested
            // objects and ArrayLists with state. Mutating a list reached through either snapshot
            // is visible in both.
            return MetadataState(
                state.accountStatus,
                state.availableBalance,
                state.availableBalanceSuffix,
                state.balance,
                state.interest,
                state.userAddressRemediation,
                state.noticeBanner,
                state.disclosureUrl,
                state.accountId,
                shakeItGood,
                state.extras
            )
        }
    }
}
