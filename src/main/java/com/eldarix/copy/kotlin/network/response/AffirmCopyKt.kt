@file:JvmName("AffirmCopyKt")

package com.eldarix.copy.kotlin.network.response

fun AffirmCopy.stripFormatting(): String {
    // Remove headers if there are any with regex `(#+)\s(.*)`
    // Then check for any bold markdown which is formatted as **text** with regex `\*\*(.*?)\*\*`
    // Then check for italics markdown which is formatted as *text* with regex `\*(.*?)\*`
    var strippedValue = value
    // Keeps group 2, dropping the #s and one whitespace. `.` stops at line ends, so "## Pay
    // **now**" becomes "Pay **now**".
    strippedValue = strippedValue.replace(Regex("(#+)\\s(.*)"), "$2")
    // Runs before the single-star pattern; the example becomes "Pay now".
    strippedValue = strippedValue.replace(Regex("\\*\\*(.*?)\\*\\*"), "$1")
    strippedValue = strippedValue.replace(Regex("\\*(.*?)\\*"), "$1")
    return strippedValue
}

fun String.toAffirmPlainText(): AffirmCopy.AffirmPlainText {
    return AffirmCopy.AffirmPlainText(this)
}

fun String.toAffirmMark(): AffirmCopy.AffirmMark {
    return AffirmCopy.AffirmMark(this)
}
