/*
 * Looks up the home screen's ad container and five entry views in the source view and stores the
 * container in the activity's adsView field. Each entry's clicks go through a debouncing listener
 * to the activity's single onClick, which tells the entries apart by the view it receives. unbind
 * clears the field and removes the listeners, and it can run only once.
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
 * Binds the ad container of HomeActivity and routes the clicks of its five entries to onClick.
 */
public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listeners it set here; it holds the views in the same order
   * as ids.
   */
  private final View[] clickViews;

  @UiThread
  public HomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.adsView = Utils.findRequiredViewAsType(source, R.id.home_ads_view, "field 'adsView'", LinearLayout.class);
    int[] ids = {R.id.home_phrase, R.id.home_lesson, R.id.home_grammar, R.id.home_idiom, R.id.home_test};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // The lookup throws if the layout lacks one of the five ids, so every layout that uses this
      // binding must contain all of them.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adsView = null;
    // Removing the listeners stops later clicks from calling onClick on an activity that has been
    // unbound.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }

    this.target = null;
  }
}
