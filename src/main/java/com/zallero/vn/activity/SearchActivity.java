/*
 * Shows an empty phrase list at first. Each tap on the right toolbar button runs a LIKE query on
 * phrase text or meaning using the typed words, and hands the results to the adapter.
 */
package com.zallero.vn.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallero.vn.R;
import com.zallero.vn.adapter.PhraseAdapter;
import com.zallero.vn.greendao.entity.Phrase;
import com.zallero.vn.greendao.entity.PhraseDao;
import com.zallero.vn.utils.ProjectApplication;

import java.util.ArrayList;

/**
 * Lists the phrases whose text or meaning holds the typed words, searched by the right button.
 */
public class SearchActivity extends CommonActivity {
    /**
     * The two fields are filled by ButterKnife when setContentView runs, as CommonActivity binds
     * there.
     */
    @BindView(R.id.toolbar_search_edt)
    EditText editText;
    @BindView(R.id.toolbar_right_btn)
    ImageView rightBtn;
    private PhraseDao phraseDao;
    private PhraseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        phraseDao = ((ProjectApplication) getApplication()).getDaoSession().getPhraseDao();
        // Starting from an empty list makes getItemCount 0 until the first search.
        adapter = new PhraseAdapter(phraseDao, new ArrayList<Phrase>());
        RecyclerView rv = (RecyclerView) findViewById(R.id.search_rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
    }

    @OnClick(R.id.toolbar_right_btn)
    public void onClick(View view) {
        // Example: "  ohayo " becomes "%ohayo%", which matches any row containing ohayo. Empty
        // input gives "%%", which matches every row whose text or meaning is not null. A typed %
        // or _ acts as a wildcard.
        String like = "%" + editText.getText().toString().trim() + "%";
        // whereOr keeps a row if either column matches. The full result list replaces the
        // adapter's list in one step.
        adapter.setPhrases(phraseDao.queryBuilder()
                .whereOr(PhraseDao.Properties.Text.like(like), PhraseDao.Properties.Meaning.like(like)).list());
    }
}
