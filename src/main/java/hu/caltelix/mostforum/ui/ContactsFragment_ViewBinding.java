/*
 * ButterKnife binding for ContactsFragment. The constructor looks the views up in the fragment's
 * inflated layout and writes them into its fields. unbind() is allowed once, afterwards, and drops
 * those references.
 */
package hu.caltelix.mostforum.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hu.caltelix.mostforum.R;

/**
 * Fills ContactsFragment.list from R.id.list and readQr from R.id.read, and clears them again in
 * unbind().
 */
public class ContactsFragment_ViewBinding implements Unbinder {
  private ContactsFragment target;

  @UiThread
  public ContactsFragment_ViewBinding(ContactsFragment target, View source) {
    this.target = target;

    // Throws when the layout has no view with this id or the view is of another type; the quoted
    // field name goes into that message.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.readQr = Utils.findRequiredViewAsType(source, R.id.read, "field 'readQr'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsFragment target = this.target;
    // A second unbind() fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.readQr = null;
  }
}
