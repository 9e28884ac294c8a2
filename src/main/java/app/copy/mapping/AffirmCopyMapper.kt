/*
 * Turns backend copy items from several network modules into the app's AffirmCopy model. Each
 * mapper switches on the item's format and wraps the value in AffirmPlainText for plaintext or
 * AffirmMark for affirmark; it throws rather than return a partial result. A missing value raises
 * AffirmCopyParserValueException, and any other format raises AffirmCopyParserFormatException, so
 * callers must handle both when the backend may send bad copy. The last mapper goes the other way:
 * it rebuilds a superapp network item from a non-nullable one under the same checks.
 */
package app.copy.mapping

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.api.network.rewards.AffirmarkCopyItem
import com.eldarix.pelvofen.implementation.common.ext.AffirmCopyParserFormatException
import com.eldarix.pelvofen.implementation.common.ext.AffirmCopyParserValueException
import com.eldarix.pelvofen.network.superapp.NonNullableAffirmarkCopyItem
import com.eldarix.pelvofen.network.userv2.AffirmMarkCopyItem

/**
 * Extension functions to get a [AffirmCopy] from BE copy items.
 */
fun AffirmarkCopyItem.toRewardsCopy(): AffirmCopy {
  // The rewards item carries its format as a nested Format enum, so matching is by constant, and
  // any format other than the two handled ones reaches the else branch and throws with the format
  // in the message.
  return when (format) {
    AffirmarkCopyItem.Format.plaintext -> {
      // The value is checked only after the format has matched, so an item with an unknown format
      // and no value reports the format error, not the value error.
      AffirmCopy.AffirmPlainText(value ?: throw AffirmCopyParserValueException())
    }

    AffirmarkCopyItem.Format.affirmark -> {
      AffirmCopy.AffirmMark(value ?: throw AffirmCopyParserValueException())
    }

    else -> throw AffirmCopyParserFormatException("Invalid format: $format")
  }
}

fun com.eldarix.pelvofen.network.activities.AffirmarkCopyItem.toActivitiesCopy(): AffirmCopy {
  // Here format is a plain string, so matching is exact and case-sensitive: "Plaintext" or "
  // plaintext" falls through to the format exception.
  return when (format) {
    "plaintext" -> {
      AffirmCopy.AffirmPlainText(value ?: throw AffirmCopyParserValueException())
    }

    "affirmark" -> {
      AffirmCopy.AffirmMark(value ?: throw AffirmCopyParserValueException())
    }

    else -> throw AffirmCopyParserFormatException("Invalid format: $format")
  }
}

fun com.eldarix.pelvofen.network.loans.AffirmarkCopyItem.toLoansCopy(): AffirmCopy {
  return when (format) {
    "plaintext" -> {
      AffirmCopy.AffirmPlainText(value ?: throw AffirmCopyParserValueException())
    }

    "affirmark" -> {
      AffirmCopy.AffirmMark(value ?: throw AffirmCopyParserValueException())
    }

    else -> throw AffirmCopyParserFormatException("Invalid format: $format")
  }
}

fun com.eldarix.pelvofen.network.superapp.AffirmarkCopyItem.toSuperAppCopy(): AffirmCopy {
  return when (format) {
    "plaintext" -> {
      AffirmCopy.AffirmPlainText(value ?: throw AffirmCopyParserValueException())
    }

    "affirmark" -> {
      AffirmCopy.AffirmMark(value ?: throw AffirmCopyParserValueException())
    }

    else -> throw AffirmCopyParserFormatException("Invalid format: $format")
  }
}

fun NonNullableAffirmarkCopyItem.toNonNullableCopy(): AffirmCopy {
  return when (format) {
    "plaintext" -> {
      AffirmCopy.AffirmPlainText(value ?: throw AffirmCopyParserValueException())
    }

    "affirmark" -> {
      AffirmCopy.AffirmMark(value ?: throw AffirmCopyParserValueException())
    }

    else -> throw AffirmCopyParserFormatException("Invalid format: $format")
  }
}

/**
 * Transactions and userv1 items, like rewards items, match on their own Format enum constants
 * rather than on strings.
 */
fun com.eldarix.pelvofen.network.transactions.AffirmarkCopyItem.toTransactionsCopy(): AffirmCopy {
  return when (format) {
    com.eldarix.pelvofen.network.transactions.AffirmarkCopyItem.Format.plaintext -> {
      AffirmCopy.AffirmPlainText(value ?: throw AffirmCopyParserValueException())
    }

    com.eldarix.pelvofen.network.transactions.AffirmarkCopyItem.Format.affirmark -> {
      AffirmCopy.AffirmMark(value ?: throw AffirmCopyParserValueException())
    }

    else -> throw AffirmCopyParserFormatException("Invalid format: $format")
  }
}

fun com.eldarix.pelvofen.network.userv1.AffirmarkCopyItem.toUserV1Copy(): AffirmCopy {
  return when (format) {
    com.eldarix.pelvofen.network.userv1.AffirmarkCopyItem.Format.plaintext -> {
      AffirmCopy.AffirmPlainText(value ?: throw AffirmCopyParserValueException())
    }

    com.eldarix.pelvofen.network.userv1.AffirmarkCopyItem.Format.affirmark -> {
      AffirmCopy.AffirmMark(value ?: throw AffirmCopyParserValueException())
    }

    else -> throw AffirmCopyParserFormatException("Invalid format: $format")
  }
}

fun AffirmMarkCopyItem.toAffirmMarkCopy(): AffirmCopy {
  return when (format) {
    "plaintext" -> {
      AffirmCopy.AffirmPlainText(value ?: throw AffirmCopyParserValueException())
    }

    "affirmark" -> {
      AffirmCopy.AffirmMark(value ?: throw AffirmCopyParserValueException())
    }

    else -> throw AffirmCopyParserFormatException("Invalid format: $format")
  }
}

/**
 * Converts a non-nullable copy item into the superapp network copy item, keeping its format.
 */
fun NonNullableAffirmarkCopyItem.toSuperAppItem(): com.eldarix.pelvofen.network.superapp.AffirmarkCopyItem {
  // The output format is written as a literal rather than copied from the input, and the value is
  // null-checked first, so every returned superapp item holds a non-null value and one of the two
  // known formats.
  return when (format) {
    "plaintext" -> {
      com.eldarix.pelvofen.network.superapp.AffirmarkCopyItem(
          value = value ?: throw AffirmCopyParserValueException(),
          format = "plaintext",
      )
    }

    "affirmark" -> {
      com.eldarix.pelvofen.network.superapp.AffirmarkCopyItem(
          value = value ?: throw AffirmCopyParserValueException(),
          format = "affirmark",
      )
    }

    else -> throw AffirmCopyParserFormatException("Invalid format: $format")
  }
}
