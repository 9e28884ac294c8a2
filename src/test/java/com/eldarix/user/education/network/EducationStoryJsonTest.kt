/*
 * Reads a story JSON with a Moshi built by MoshiFactory from the general adapter set and from the
 * education models' moshiAdapters(). It checks that a slide marked "slide_type":"image" is read as
 * an ImageEducationSlide.
 */
package com.eldarix.user.education.network

import app.di3.MoshiFactory
import app.moshi.MoshiAdaptersSetProvider
import app.providers2.AffirmCopyTypeSetProvider
import com.eldarix.user.education.network.models.EducationStory
import com.eldarix.user.education.network.models.ImageEducationSlide
import com.eldarix.user.education.network.models.moshiAdapters
import com.squareup.moshi.Moshi
import dagger.internal.Provider
import dagger.internal.SetFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A story of the edu/<category> deep link, read by the app's JSON mapper: each slide by its slide_type. */
class EducationStoryJsonTest {
  /**
   * Each provider is cast to Provider<Collection<Any>>. The builders are typed on Any, and
   * Provider's type parameter cannot be widened without the cast.
   */
  @Suppress("UNCHECKED_CAST")
  private val adapter = (MoshiFactory(
    SetFactory.builder<Any>(0, 1)
      .addCollectionProvider(AffirmCopyTypeSetProvider.InstanceHolder.instance as Provider<Collection<Any>>).build(),
    SetFactory.builder<Any>(0, 2)
      .addCollectionProvider(MoshiAdaptersSetProvider.InstanceHolder.instance as Provider<Collection<Any>>)
      .addCollectionProvider(Provider { moshiAdapters() } as Provider<Collection<Any>>).build(),
    SetFactory.builder<Any>(0, 0).build(),
  ).get() as Moshi).adapter(EducationStory::class.java)

  @Test
  fun slidesReadByTheirKind() {
    // The same metadata fills both the impression and the interaction tracker of the slide. The
    // story's own tracker uses the category with position 0.
    val tracker = """{"screen":1,"category":"virtual_card"}"""
    val story = adapter.fromJson(
      """{"id":"virtual_card","story_image":"i","story_description":"d","viewed":false,
        |"tracker_v3":{"impression_metadata":{"category":"virtual_card","position":0},
        |"interaction_metadata":{"category":"virtual_card","position":0}},
        |"slides":[{"slide_type":"image","title":"Virtual card","image_url":"u","slide_cta":null,
        |"tracker_v3":{"impression_metadata":$tracker,"interaction_metadata":$tracker}}]}""".trimMargin(),
    )!!
    // One slide in the JSON must give exactly one slide in the story.
    assertEquals(1, story.slides.size)
    assertTrue(story.slides[0] is ImageEducationSlide)
  }
}
