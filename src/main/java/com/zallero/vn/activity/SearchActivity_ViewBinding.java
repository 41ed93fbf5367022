/*
 * ButterKnife binding for SearchActivity. The constructor finds the required views in source,
 * stores them in the activity's fields and sends debounced clicks on the right button to
 * target.onClick. unbind reverses all of this and can run only once.
 */
package com.zallero.vn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallero.vn.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
    protected T target;

    private View rightBtnView;

    @UiThread
    public SearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent, and its message names the field.
        target.editText = Utils.findRequiredViewAsType(source, R.id.toolbar_search_edt, "field 'editText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.toolbar_right_btn, "field 'rightBtn' and method 'onClick'");
        target.rightBtn = Utils.castView(view, R.id.toolbar_right_btn, "field 'rightBtn'", ImageView.class);
        // The view is kept so that unbind can detach the click listener later.
        rightBtnView = view;
        // Rapid repeated taps are dropped, so onClick runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call to unbind throws, because target is nulled at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.editText = null;
        target.rightBtn = null;

        rightBtnView.setOnClickListener(null);
        rightBtnView = null;

        this.target = null;
    }
}
