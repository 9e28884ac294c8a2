/*
 * Runs one callable for a task and reports its outcome to a TaskCompletionSource, first loading
 * the task if its shared loaded flag is still false. The token is checked before loading, again
 * before calling, after the call and on failure. Whenever it asks to cancel, the source is
 * cancelled and the completion is left unset.
 */
package mlkit.tasks;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loads the task's resources once, then runs the callable and reports its result,
 * cancelling instead whenever the token asks for it.
 */
public final class CancellableCallTask implements Runnable {

  public final Callable callable;
  public final CancellationToken cancellationToken;
  public final CancellationTokenSource cancellationSource;
  public final TaskCompletionSource completion;
  public final CardViewModel task;

  public CancellableCallTask(
    CardViewModel task,
    CancellationToken cancellationToken,
    CancellationTokenSource cancellationSource,
    Callable callable,
    TaskCompletionSource completion) {
    this.task = task;
    this.cancellationToken = cancellationToken;
    this.cancellationSource = cancellationSource;
    this.callable = callable;
    this.completion = completion;
  }

  @Override
  public final void run() {
    if (cancellationToken.isCancellationRequested()) {
      cancellationSource.cancel();
    } else {
      // The flag lives on the task, so once a run sets it after a successful load, later runs skip
      // load(). A failing load leaves it false, so the next run tries again.
      AtomicBoolean loaded = task.loaded;
      try {
        Object result;
        try {
          if (!loaded.get()) {
            task.load();
            loaded.set(true);
          }
          if (cancellationToken.isCancellationRequested()) {
            cancellationSource.cancel();
            return;
          }
          result = callable.call();
        } catch (RuntimeException e) {
          // Runtime failures from loading or from the callable are wrapped in an MlKitException
          // with code 13. Checked exceptions from call() reach the outer catch unchanged.
          throw new MlKitException(13, e, "Internal error has occurred when executing ML Kit tasks");
        }
        if (cancellationToken.isCancellationRequested()) {
          cancellationSource.cancel();
        } else {
          completion.setResult(result);
        }
      } catch (Exception e) {
        if (cancellationToken.isCancellationRequested()) {
          cancellationSource.cancel();
        } else {
          completion.setException(e);
        }
      }
    }
  }
}
