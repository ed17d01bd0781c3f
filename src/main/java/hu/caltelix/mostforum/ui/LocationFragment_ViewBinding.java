/*
 * ButterKnife binding for LocationFragment. The constructor puts the layout's PhotoView into the
 * fragment's field, and one later unbind() removes it again so no destroyed view stays referenced.
 */
package hu.caltelix.mostforum.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;

import hu.caltelix.mostforum.R;

/**
 * Fills LocationFragment.photoView from R.id.photo_view and clears it again in unbind().
 */
public class LocationFragment_ViewBinding implements Unbinder {
  private LocationFragment target;

  @UiThread
  public LocationFragment_ViewBinding(LocationFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from the layout or the view found is not a PhotoView.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationFragment target = this.target;
    // The binding can be cleared once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
  }
}
