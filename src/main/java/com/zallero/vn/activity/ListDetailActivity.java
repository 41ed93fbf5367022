/*
 * Reads the Category serialized in the intent and titles the toolbar with its content. It then
 * queries the phrases, either by category or by favourite flag, and lists them vertically with a
 * PhraseAdapter whose checkboxes write favourites back.
 */
package com.zallero.vn.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zallero.vn.R;
import com.zallero.vn.adapter.PhraseAdapter;
import com.zallero.vn.greendao.entity.Category;
import com.zallero.vn.greendao.entity.Phrase;
import com.zallero.vn.greendao.entity.PhraseDao;
import com.zallero.vn.utils.ProjectApplication;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Phrases of the category passed under KEY_CATEGORY_ID; the Favorite entry (id 100) lists the
 * favourite phrases of every category.
 */
public class ListDetailActivity extends CommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_detail);
        // The intent must carry a Category under KEY_CATEGORY_ID, because the next line calls a
        // method on it.
        Category category = (Category) getIntent().getSerializableExtra(CategoryActivity.KEY_CATEGORY_ID);
        setupToolbar(category.getContent());
        PhraseDao phraseDao = ((ProjectApplication) getApplication()).getDaoSession().getPhraseDao();
        QueryBuilder<Phrase> query = phraseDao.queryBuilder();
        // The Long id is unboxed for this comparison, so it must not be null. Id 100 selects
        // favourites across all categories, and any other id filters on CATEGORY_ID.
        if (category.getId() == 100) {
            query.where(PhraseDao.Properties.Favorite.eq(true));
        } else {
            query.where(PhraseDao.Properties.CategoryId.eq(category.getId()));
        }
        RecyclerView rv = (RecyclerView) findViewById(R.id.list_detail_rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // query.list() runs the query once, here. A row unchecked in the favourite view therefore
        // stays until the screen is built again.
        rv.setAdapter(new PhraseAdapter(phraseDao, query.list()));
    }
}
