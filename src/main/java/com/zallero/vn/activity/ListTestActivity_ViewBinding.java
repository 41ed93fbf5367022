/*
 * Looks up the RecyclerView with id list_test_rv and puts it in the activity's rv field, then sets
 * that field back to null on unbind.
 */
package com.zallero.vn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallero.vn.R;

/**
 * Binds the test list of ListTestActivity.
 */
public class ListTestActivity_ViewBinding<T extends ListTestActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ListTestActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.list_test_rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;

    this.target = null;
  }
}
