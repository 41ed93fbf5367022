/*
 * Binds each Phrase's text, reading and meaning into a row with a favourite checkbox. A checkbox
 * change sets the phrase's flag and writes the phrase through the PhraseDao at once. setPhrases
 * replaces the whole list and redraws every row, with no item-level change tracking.
 */
package com.zallero.vn.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zallero.vn.R;
import com.zallero.vn.greendao.entity.Phrase;
import com.zallero.vn.greendao.entity.PhraseDao;

import java.util.List;

/**
 * Rows of phrases (text, reading, meaning) whose favourite box is written back to the database.
 */
public class PhraseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private final PhraseDao phraseDao;
	/**
	 * The caller's list is used as given and must not be null, since getItemCount calls size on
	 * it.
	 */
	private List<Phrase> dataset;

	public PhraseAdapter(PhraseDao phraseDao, List<Phrase> data) {
		this.phraseDao = phraseDao;
		dataset = data;
	}

	public void setPhrases(List<Phrase> data) {
		dataset = data;
		// This rebinds all visible rows, because the adapter cannot tell which rows changed.
		notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phrase, parent, false);
		// ViewHolder is abstract, hence the empty anonymous subclass. Views are found again on
		// every bind instead of being cached in the holder.
		return new RecyclerView.ViewHolder(view) {
		};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		final Phrase phrase = dataset.get(position);
		View view = holder.itemView;
		((TextView) view.findViewById(R.id.item_phrase_text)).setText(phrase.getText());
		((TextView) view.findViewById(R.id.item_phrase_reading)).setText(phrase.getReading());
		((TextView) view.findViewById(R.id.item_phrase_meaning)).setText(phrase.getMeaning());
		CheckBox favorite = view.findViewById(R.id.item_phrase_favorite);
		// Cleared first, so that setChecked on a recycled row does not write to the phrase it showed before.
		favorite.setOnCheckedChangeListener(null);
		// This runs while no listener is set, so showing the stored value does not trigger an
		// update.
		favorite.setChecked(phrase.getFavorite());
		favorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// phrase is the object captured in this bind. phraseDao.update writes the whole
				// row for its id, favourite included, and the row's other columns come from the
				// same object.
				phrase.setFavorite(isChecked);
				phraseDao.update(phrase);
			}
		});
	}

	@Override
	public int getItemCount() {
		return dataset.size();
	}
}
