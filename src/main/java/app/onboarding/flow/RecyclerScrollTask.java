/*
 * Runnable that adds the education page's scroll listener to a RecyclerView. Because it is a
 * Runnable, it can be queued and does nothing until run.
 */
package app.onboarding.flow;

import androidx.recyclerview.widget.RecyclerView;

import com.eldarix.onboarding.implementation.OnboardingEducationPage;

public final class RecyclerScrollTask implements Runnable {
  public final RecyclerView recyclerView;
  public final OnboardingEducationPage page;

  public RecyclerScrollTask(RecyclerView recyclerView, OnboardingEducationPage page) {
    this.recyclerView = recyclerView;
    this.page = page;
  }

  @Override
  public final void run() {
    // Each run adds the listener again, so running the task twice registers it twice.
    recyclerView.addOnScrollListener(page.getScrollListener());
  }
}
