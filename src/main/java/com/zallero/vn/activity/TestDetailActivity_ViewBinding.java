/*
 * Wires the views of TestDetailActivity for ButterKnife. The constructor finds each required view
 * by id, casts it and stores it in the matching package-visible field, then routes clicks on the
 * next button to target.onClick(). unbind() reverses this by clearing the fields and the listener.
 */
package com.zallero.vn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallero.vn.R;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public class TestDetailActivity_ViewBinding<T extends TestDetailActivity> implements Unbinder {
  /**
   * Null after unbind(), so a second unbind() sees it and throws.
   */
  protected T target;

  /**
   * Kept only so unbind() can remove the click listener set on it.
   */
  private View nextBtnView;

  @UiThread
  public TestDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name in its error if the layout lacks the id or
    // holds another view type there.
    target.questionTxt = Utils.findRequiredViewAsType(source, R.id.test_detail_question_txt, "field 'questionTxt'", TextView.class);
    target.ansTxt1 = Utils.findRequiredViewAsType(source, R.id.test_detail_ans1, "field 'ansTxt1'", RadioButton.class);
    target.ansTxt2 = Utils.findRequiredViewAsType(source, R.id.test_detail_ans2, "field 'ansTxt2'", RadioButton.class);
    target.ansTxt3 = Utils.findRequiredViewAsType(source, R.id.test_detail_ans3, "field 'ansTxt3'", RadioButton.class);
    target.ansTxt4 = Utils.findRequiredViewAsType(source, R.id.test_detail_ans4, "field 'ansTxt4'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.test_detail_rad_group, "field 'radioGroup'", RadioGroup.class);
    target.numCorrectTxt = Utils.findRequiredViewAsType(source, R.id.test_detail_num_correct_txt, "field 'numCorrectTxt'", TextView.class);
    target.numTxt = Utils.findRequiredViewAsType(source, R.id.test_detail_num_txt, "field 'numTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_time_txt, "field 'timeTxt'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.toolbar_time_progress, "field 'seekBar'", CircularSeekBar.class);
    view = Utils.findRequiredView(source, R.id.test_detail_next_btn, "method 'onClick'");
    nextBtnView = view;
    // The debouncing listener drops rapid repeat clicks, so a burst of taps does not skip several
    // questions at once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.questionTxt = null;
    target.ansTxt1 = null;
    target.ansTxt2 = null;
    target.ansTxt3 = null;
    target.ansTxt4 = null;
    target.radioGroup = null;
    target.numCorrectTxt = null;
    target.numTxt = null;
    target.timeTxt = null;
    target.seekBar = null;

    nextBtnView.setOnClickListener(null);
    nextBtnView = null;

    this.target = null;
  }
}
