/*
 * Shows Category entities in a RecyclerView. setCategories swaps in a list and redraws.
 * onCreateViewHolder inflates a row and wires its click area to the listener, and onBindViewHolder
 * fills the text and picks an icon from the category id. A click reports the holder's adapter
 * position, which a caller can map back to a Category with getCategory.
 */
package com.zallero.vn.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallero.vn.R;
import com.zallero.vn.greendao.entity.Category;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private List<Category> dataset = new ArrayList<>();
	private AdapterClickListener clickListener;

	public CategoryAdapter(AdapterClickListener itemClick) {
		super();
		this.clickListener = itemClick;
		dataset = new ArrayList<>();
	}


	/**
	 * The adapter keeps the caller's list by reference, so later edits to that list appear on
	 * screen only after another notify call.
	 */
	public void setCategories(@NonNull List<Category> data) {
		dataset = data;
		notifyDataSetChanged();
	}

	public List<Category> getCategories() {
		return dataset;
	}

	public Category getCategory(int position){
		return dataset.get(position);
	}


	static class CategoryViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.item_category_txt)
		public TextView text;
		@BindView(R.id.item_category_img)
		public ImageView img;
		@BindView(R.id.item_click)
		public View itemClick;

		public CategoryViewHolder(View itemView, final AdapterClickListener clickListener) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemClick.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The listener may be null. The position is passed on unchanged, even when it
					// is RecyclerView.NO_POSITION (-1) for a holder that is being removed.
					if (clickListener != null) {
						clickListener.onItemClick(getAdapterPosition());
					}

				}
			});
		}

	}

	@Override
	public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
		return new CategoryViewHolder(view, clickListener);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		// Row text comes from getContent. The icon is looked up by name on each bind, and
		// getIdentifier returns 0 when no drawable of that name exists.
		Category category = dataset.get(position);

		((CategoryViewHolder) holder).text.setText(category.getContent());

		// Category icons are drawables named "c_<id>"
		int resID = ((CategoryViewHolder) holder).img.getResources().getIdentifier(
			"c_" + category.getId()
			, "drawable"
			, ((CategoryViewHolder) holder).img.getContext().getPackageName()
		);
		((CategoryViewHolder) holder).img.setImageResource(resID);
	}

	@Override
	public int getItemCount() {
		return dataset.size();
	}

	public interface AdapterClickListener {
		void onItemClick(int position);
	}


}
