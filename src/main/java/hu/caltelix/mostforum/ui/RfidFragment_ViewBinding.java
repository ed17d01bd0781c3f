/*
 * Supplies the ButterKnife view binding for RfidFragment. It assigns the RecyclerView with id list
 * on construction, and clears it again in unbind.
 */
package hu.caltelix.mostforum.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hu.caltelix.mostforum.R;

public class RfidFragment_ViewBinding implements Unbinder {
  private RfidFragment target;

  @UiThread
  public RfidFragment_ViewBinding(RfidFragment target, View source) {
    this.target = target;

    // Throws if the view has no child with id list, or if that child is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RfidFragment target = this.target;
    // A second unbind throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
