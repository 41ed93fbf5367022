/*
 * When built, cuts the question list into consecutive chunks whose size is read from the
 * NUM_QUESTION preference, one row per chunk. Each row is labelled with test_name and its 1-based
 * number. A click opens TestDetailActivity with the row's chunk as a parcelable list and the label
 * as its name.
 */
package com.zallero.vn.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallero.vn.R;
import com.zallero.vn.activity.TestDetailActivity;
import com.zallero.vn.greendao.entity.Test;
import com.zallero.vn.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the questions into tests of the NUM_QUESTION setting's size, one row each; a row opens
 * its test.
 */
public class TestListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private final Context context;
	/**
	 * Grouped once in the constructor, so a later change to the setting does not regroup an
	 * existing adapter.
	 */
	private final List<ArrayList<Test>> tests = new ArrayList<>();

	public TestListAdapter(Context context, List<Test> list) {
		this.context = context;
		// size must be at least 1. With 0, i never advances and the loop does not end.
		int size = PreferenceUtil.getInt(context, PreferenceUtil.NUM_QUESTION, PreferenceUtil.NUM_QUESTION_DEFAULT);
		for (int i = 0; i < list.size(); i += size) {
			// Example: with 25 questions and a size of 10, the chunks are 0–9, 10–19 and 20–24,
			// giving three rows, the last with 5 questions. Each chunk is a new ArrayList because
			// putParcelableArrayListExtra takes an ArrayList, while subList is only a view.
			tests.add(new ArrayList<>(list.subList(i, Math.min(i + size, list.size()))));
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test, parent, false);
		return new RecyclerView.ViewHolder(view) {
		};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		// The first row is numbered 1.
		final String name = context.getString(R.string.test_name, position + 1);
		((TextView) holder.itemView).setText(name);
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, TestDetailActivity.class);
				// Test is Parcelable, which lets the whole chunk travel in the intent extras.
				intent.putParcelableArrayListExtra(TestDetailActivity.KEY_LIST, tests.get(position));
				intent.putExtra(TestDetailActivity.KEY_NAME, name);
				context.startActivity(intent);
			}
		});
	}

	@Override
	public int getItemCount() {
		return tests.size();
	}
}
