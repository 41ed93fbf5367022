/*
 * Looks up the RecyclerView with id category_rv in the source view and puts it in the activity's
 * categoryRv field, then clears that field again on unbind.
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
 * Binds the category grid of CategoryActivity.
 */
public class CategoryActivity_ViewBinding<T extends CategoryActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CategoryActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.categoryRv = Utils.findRequiredViewAsType(source, R.id.category_rv, "field 'categoryRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call throws here and does not clear
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.categoryRv = null;

    this.target = null;
  }
}
