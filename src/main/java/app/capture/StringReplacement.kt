package app.capture

import android.text.SpannableString
import android.text.Spanned
import kotlin.Pair

/**
 * Returns a [SpannableString] of [unreplacedString] formatted using [stringReplacements].
 * When given more than one [StyleStringReplacement], this will replace their
 * [StyleStringReplacement.placeholder] in order in the [SpannableString].
 *
 * For example: using format string ABC123456 with ["ABC", {StyleSpan(BOLD)},
 * "replacement"] / ["123", {ForegroundColorSpan(RED), RelativeSizeSpan(two)},
 * "other"] will result in "replacementother456" where "replacement" uses StyleSpan(BOLD) and
 * "other" uses a red foreground color and a relative size of two.
 *
 * @param unreplacedString a string with keys to replace
 * @param stringReplacements ellipsized list of [StyleStringReplacement]s to replace the keys in
 *   [unreplacedString]
 */
fun <T> buildReplacedSpannable(
  unreplacedString: String,
  vararg stringReplacements: StyleStringReplacement<T>
): SpannableString {
  // The returned text already has replacements applied and the ranges are measured in it, so no
  // offsets are adjusted here.
  val formatStringReplacements =
    findReplacements(unreplacedString, *stringReplacements)

  val formatString = formatStringReplacements.first
  val replacements = formatStringReplacements.second

  val formatSpannable = SpannableString(formatString)

  replacements.forEach { replacement ->
    val start = replacement.startPosition
    val end = replacement.endPosition

    // setSpan moves a span object that is already attached, so one span object shared by two
    // replacements ends up on the last range only.
    replacement.spans.forEach { span ->
      formatSpannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
  }

  return formatSpannable
}

/** The same replacement as a call on the unreplaced string. */
@JvmName("buildReplacedSpannableOf")
fun <T> String.buildReplacedSpannable(vararg stringReplacements: StyleStringReplacement<T>): SpannableString =
  buildReplacedSpannable(this, *stringReplacements)

/**
 * Returns the formatted string together with the start position and end position relative to the
 * formatted string, and list of spans of type [T] to apply in the formatted string. This is used to
 * replace the formattable strings passed in through [StyleStringReplacement.placeholder] with
 * [StyleStringReplacement.replacementString] in the original string.
 *
 * @param formatString a formatted string with references to [stringReplacements]
 * @param stringReplacements a list of strings and a list of spans to add to the string in its start
 *   to end position
 */
fun <T> findReplacements(
  formatString: String,
  vararg stringReplacements: StyleStringReplacement<T>
): Pair<String, List<SpanReplacementInfo<T>>> {
  val placeholders = stringReplacements.map { it.placeholder }

  // associateBy keeps the last entry per placeholder, so duplicate placeholders all use the last
  // replacement.
  val replacements =
    stringReplacements.associateBy { stringReplacement ->
      stringReplacement.placeholder
    }

  val replacementPositions = mutableListOf<StringReplacementInfo>()
  val string = buildList {
    placeholders.forEach { textToReplace ->
      // Set the next index (nextIndexOf) to where we last left off on this placeholder.
      // Note all placeholders must have unique text.
      var nextIndexOf = 0
      // Search resumes after each match, so matches of one placeholder never overlap: "aa" in
      // "aaa" is found only at 0.
      while (nextIndexOf != -1) {
        nextIndexOf = formatString.indexOf(textToReplace, nextIndexOf)

        if (nextIndexOf != -1) {
          replacementPositions.add(
            StringReplacementInfo(
              position = nextIndexOf,
              string = textToReplace
            )
          )

          // Finds next occurrence of the textToReplace
          nextIndexOf = nextIndexOf + textToReplace.length
        }
      }
    }

    // Matches are gathered per placeholder; the split below walks them in list order and expects
    // each to start at or after the previous end.
    if (replacementPositions.size > 1) {
      replacementPositions.sortBy { it.position }
    }

    // Split the string into placeholder and non-placeholder pieces
    var previousReplacementPosition = 0
    replacementPositions.forEach {
      val phStart = it.position
      val phEnd = phStart + it.string.length

      // Adds string portions before if there's a gap
      if (previousReplacementPosition == 0 && phStart != 0) {
        // Starting substring
        add(formatString.substring(0, phStart))
      } else if (previousReplacementPosition != 0 &&
        previousReplacementPosition != phStart
      ) {
        // Midpoint substring
        add(formatString.substring(previousReplacementPosition, phStart))
      }

      // The [replacements] pieces in [formatString]
      add(formatString.substring(phStart, phEnd))

      previousReplacementPosition = phEnd
    }

    // Add the end of the string
    if (previousReplacementPosition != formatString.length) {
      add(
        formatString.substring(
          previousReplacementPosition,
          formatString.length
        )
      )
    }
  }

  val triples = mutableListOf<SpanReplacementInfo<T>>()
  val currentString = StringBuilder()

  // Example: "ABC123456" with ABC to "replacement" and 123 to "other" splits into "ABC", "123",
  // "456"; the ranges are 0..11 and 11..16 in "replacementother456".
  string.forEach {
    if (replacements.containsKey(it)) {
      val nonNullReplacement = requireNotNull(replacements[it])

      // With null spans the text is still replaced, but no range is recorded.
      nonNullReplacement.spans?.let { spans ->
        val start = currentString.length
        val end = start + nonNullReplacement.replacementString.length

        triples.add(
          SpanReplacementInfo(
            startPosition = start,
            endPosition = end,
            spans = spans
          )
        )
      }

      currentString.append(nonNullReplacement.replacementString)
    } else {
      currentString.append(it)
    }
  }

  // Ranges index the returned string, with the end exclusive.
  return currentString.toString() to triples
}
