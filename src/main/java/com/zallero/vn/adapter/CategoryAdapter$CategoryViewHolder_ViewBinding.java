/*
 * Binds the three view fields of a CategoryViewHolder to views found by id in the row layout, and
 * clears them again on unbind. The target reference is set to null after the first unbind, so a
 * second call throws.
 */
package com.zallero.vn.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallero.vn.R;

public class CategoryAdapter$CategoryViewHolder_ViewBinding<T extends CategoryAdapter.CategoryViewHolder> implements Unbinder {

  protected T target;

  @UiThread
  public CategoryAdapter$CategoryViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, and the quoted field
    // name appears in that error.
    target.text = Utils.findRequiredViewAsType(source, R.id.item_category_txt, "field 'text'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_category_img, "field 'img'", ImageView.class);
    target.itemClick = Utils.findRequiredView(source, R.id.item_click, "field 'itemClick'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text = null;
    target.img = null;
    target.itemClick = null;

    this.target = null;
  }
}
