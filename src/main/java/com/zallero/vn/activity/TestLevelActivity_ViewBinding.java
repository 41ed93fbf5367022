/*
 * Looks up the level screen's ad container and five level buttons in the source view and stores
 * the container in the activity's adsView field. Each button's clicks go through a debouncing
 * listener to the activity's one onClick, which can tell the levels apart by the clicked view.
 * unbind clears the field and removes the listeners, and only works once.
 */
package com.zallero.vn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallero.vn.R;

/**
 * Binds the ad container of TestLevelActivity and routes the clicks of its five level buttons to onClick.
 */
public class TestLevelActivity_ViewBinding<T extends TestLevelActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the looked-up buttons in ids order, so that unbind can remove the listeners set below.
   */
  private final View[] clickViews;

  @UiThread
  public TestLevelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.adsView = Utils.findRequiredViewAsType(source, R.id.level_ads_view, "field 'adsView'", LinearLayout.class);
    int[] ids = {R.id.test_level_n1, R.id.test_level_n2, R.id.test_level_n3, R.id.test_level_n4, R.id.test_level_n5};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // The lookup throws when the layout lacks any of the five level ids.
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adsView = null;
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }

    this.target = null;
  }
}
