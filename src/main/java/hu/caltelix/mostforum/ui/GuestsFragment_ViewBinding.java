/*
 * ButterKnife binding for GuestsFragment. The constructor writes the looked-up view into its
 * field, and a single later unbind() nulls it, so the fragment keeps no view after teardown.
 */
package hu.caltelix.mostforum.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hu.caltelix.mostforum.R;

/**
 * Fills GuestsFragment.list from R.id.list and clears it again in unbind().
 */
public class GuestsFragment_ViewBinding implements Unbinder {
  private GuestsFragment target;

  @UiThread
  public GuestsFragment_ViewBinding(GuestsFragment target, View source) {
    this.target = target;

    // Throws when the layout has no view with this id, or that view is not a RecyclerView.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestsFragment target = this.target;
    // Calling unbind() twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
