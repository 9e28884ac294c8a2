/*
 * Renders one merchant tile of a lazy list as a composable lambda. It reads the merchant at the
 * given index, remembers a click lambda and an onSeen modifier wrapper, and passes both to
 * MerchantTile. The dirty bits record whether the scope and the index changed. When neither
 * changed, the item is skipped. Each remembered value is rebuilt only when its callback, the index
 * or the merchant changes, so unchanged items keep the same instances.
 */
package app.shop.merchant

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.feed.action.MerchantUi
import feed.merchant.ui.MerchantTile
import app.modifier.addIf

class ComposableItemRenderer(
  private val items: List<MerchantUi>,
  private val content: (Int, MerchantUi) -> Unit,
  private val optionalContent: ((Int, MerchantUi) -> Unit)?,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

  override fun invoke(
    scope: LazyItemScope,
    index: Int,
    composer: Composer,
    flags: Int
  ) {
    // Work out whether the scope and the index changed since the last composition
    var dirty = if ((flags and 6) == 0) {
      (if (composer.changed(scope)) 4 else 2) or flags
    } else {
      flags
    }
    if ((flags and 0x30) == 0) {
      dirty = dirty or if (composer.changed(index)) 32 else 16
    }
    // 146 is 0x92, so skipping needs the scope bits to be 2 (unchanged), the index bits to be 16
    // (unchanged), bit 0x80 set and bit 0x01 clear.
    if ((dirty and 0x93) == 146 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val merchant = items[index]
      composer.startReplaceGroup(1247004595)
      val title = merchant.title
      composer.startReplaceGroup(1564250008)
      val onMerchantClick = content
      // The index bits 32 give 0x20 xor 0x30 = 16, which is not above 32. Only a value with bit
      // 0x40 set, for example 112, makes the next lines ask the composer again.
      val indexFlags = (dirty and 0x70) xor 0x30
      val clickChanged = composer.changed(onMerchantClick) or
        ((indexFlags > 32 && composer.changed(index)) || (dirty and 0x30) == 32) or
        composer.changedInstance(merchant)
      var onClick = composer.rememberedValue()
      // Composer.Empty means this slot has nothing remembered yet, so the first composition always
      // builds the value.
      if (clickChanged || onClick === Composer.Empty) {
        onClick = { onMerchantClick(index, merchant) }
        composer.updateRememberedValue(onClick)
      }
      composer.endReplaceGroup()
      val onSeenListener = optionalContent
      val hasOnSeenListener = onSeenListener != null
      composer.startReplaceGroup(1564253604)
      val seenChanged = composer.changed(onSeenListener) or
        ((indexFlags > 32 && composer.changed(index)) || (dirty and 0x30) == 32) or
        composer.changedInstance(merchant)
      var seenModifier = composer.rememberedValue()
      if (seenChanged || seenModifier === Composer.Empty) {
        seenModifier = AddIfFunction(onSeenListener, index, merchant)
        composer.updateRememberedValue(seenModifier)
      }
      composer.endReplaceGroup()
      // The wrapper is built even when the listener is null. addIf gets hasOnSeenListener as its
      // condition.
      val modifier = Modifier.addIf(hasOnSeenListener, seenModifier as (Modifier) -> Modifier)
      MerchantTile(title, merchant.iconUrl, onClick as () -> Unit, modifier, composer, 0)
      composer.endReplaceGroup()
    }
  }
}
