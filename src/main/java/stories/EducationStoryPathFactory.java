/*
 * Creates an EducationStoryPath from story slides, a title, installment details and an optional
 * tracking page; only the page may be null.
 */
package stories;

import com.eldarix.guarantee.api.models.InstallmentInfo;
import com.eldarix.mobile.analytics.events.chrono.page.Page;
import com.eldarix.user.education.network.models.EducationSlide;
import com.eldarix.user.education.path.EducationStoryPath;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EducationStoryPathFactory {
    @NotNull
    EducationStoryPath createEducationStoryPath(@NotNull List<EducationSlide> storySlides, @NotNull String title, @NotNull InstallmentInfo installmentInfo, @Nullable Page trackingPage);
}
