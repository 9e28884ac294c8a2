package ui.resources

import app.feed.action.HomeSection
import app.guestmode.feed.GuestFeedRepository
import app.network.result.ApiResult
import com.eldarix.guestmode.network.feed.generated.Logo
import com.eldarix.shopping.network.response.ShopTabSection
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import io.reactivex.rxjava3.core.Single
import shop.feed.ShopSectionsUI
import shop.feed.ShopTabSectionMapper

/** The guest shop's feed: each loaded module fills its own section; a failed load leaves the feed as it was. */
class SectionStateReducerTest {
  @Test
  fun aLoadedModuleFillsItsSectionAndAFailedOneLeavesTheFeed() {
    val sections = listOf("m0", "m1").map {
      ShopTabSectionMapper.toSection(ShopTabSection("logo", "Stores", moduleId = it, moduleName = "logos", dataUrl = "module/$it"))
    }
    val feed = ShopSectionsUI(sections, emptyList())
    val reducer = SectionStateReducer(SectionMapper(object : GuestFeedRepository {
      override fun fetchFeed() = Single.never<ApiResult<com.eldarix.guestmode.network.feed.generated.GuestFeed, com.eldarix.network.response.ErrorResponse>>()
      override fun fetchModuleData(moduleId: String) = Single.never<ApiResult<com.eldarix.guestmode.network.feed.generated.GuestModuleData, com.eldarix.network.response.ErrorResponse>>()
    }))
    val module = Logo(loggingData = "", items = emptyList(), moduleName = "logos", moduleId = "m1", title = "Stores", viewAll = null)

    val loaded = reducer.apply(feed, ApiResult.SuccessResponse(module, 200) to 1)

    assertNull(loaded.sections[0].sectionData)
    assertEquals("m1", (loaded.sections[1].sectionData as HomeSection.MerchantSectionData).moduleId)
    assertSame(loaded, reducer.apply(loaded, ApiResult.NetworkError(IOException("offline")) to 0))
  }
}
