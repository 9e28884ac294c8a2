/*
 * Consumes the Disposable that Rx hands over and sets the view model's pageLoaded value to true;
 * the disposable itself is not used.
 */
package app.education.impl

import com.eldarix.user.education.EducationStoryViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingStateConsumer (val viewModel: EducationStoryViewModel) : Consumer<Disposable> {
  override fun accept(it: Disposable) {
    viewModel.pageLoaded.value = true
  }
}
