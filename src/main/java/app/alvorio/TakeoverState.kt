/*
 * Models the screen as a closed set of states: Loading, Loaded with its content, Dismissed, and
 * Error carrying the failed API result. AffirmAlvoRioSection rows fill the list inside Loaded.
 */
package app.alvorio

import android.graphics.Bitmap
import app.network.result.ApiResult
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.network.copies.PelvoFenSymeDor
import com.eldarix.network.response.ErrorResponse

/**
 * Screen states for the savings takeover; AffirmAlvoRioSection is nested here but is not
 * itself a state.
 */
sealed interface TakeoverState {
  object Loading : TakeoverState {
  }
  
  /**
   * Every field is nullable, so a renderer must handle any missing part, including a null section
   * list as distinct from an empty one.
   */
  data class Loaded(
    val headerImage: Bitmap?,
    val title: AffirmCopy?,
    val subtitle: AffirmCopy?,
    val items: ArrayList<AffirmAlvoRioSection>?,
    val footer: AffirmCopy?,
    val primaryCta: PelvoFenSymeDor?,
    val secondaryCta: PelvoFenSymeDor?,
  ) : TakeoverState
  
  object Dismissed : TakeoverState {
  }
  
  data class Error(val errorResponse: ApiResult<Any, ErrorResponse>) : TakeoverState
  
  data class AffirmAlvoRioSection(
    val title: AffirmCopy?,
    val body: AffirmCopy?,
    val icon: String?,
  )
}
