/*
 * Shows the phrase categories from the greenDAO Category table in a three-column grid, with two
 * in-memory entries, search and favorite, placed ahead of them. Tapping a tile opens
 * SearchActivity for the search entry and ListDetailActivity for every other entry. The tapped
 * Category goes along as an extra under KEY_CATEGORY_ID. The phrases interstitial is set up once
 * the grid is filled.
 */
package com.zallero.vn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.telbevan.AdsId;
import com.zallero.vn.R;
import com.zallero.vn.adapter.CategoryAdapter;
import com.zallero.vn.greendao.entity.Category;
import com.zallero.vn.greendao.entity.CategoryDao;
import com.zallero.vn.greendao.entity.DaoSession;
import com.zallero.vn.utils.ProjectApplication;
import com.zallero.vn.widget.GridMarginDecoration;

import org.greenrobot.greendao.query.Query;

public class CategoryActivity extends CommonActivity {
    public final static String KEY_CATEGORY_ID = "KEY_CATEGORY_ID";
    CategoryAdapter adapter;
    @BindView(R.id.category_rv)
    RecyclerView categoryRv;
    private CategoryDao categoryDao;
    private Query<Category> categoryQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        adapter = new CategoryAdapter(new CategoryAdapter.AdapterClickListener() {
            @Override
            public void onItemClick(int index) {
                Intent intent;
                // Id 200 is the search entry built in addItem, so favorite (id 100) and every
                // database category take the ListDetailActivity branch.
                if (adapter.getCategory(index).getId() == 200) {
                    intent = new Intent(context, SearchActivity.class);
                } else {
                    intent = new Intent(context, ListDetailActivity.class);
                }
                // The whole Category object is sent, so the next screen reads it back under the
                // same key rather than reloading it by id.
                intent.putExtra(KEY_CATEGORY_ID, adapter.getCategory(index));
                startActivity(intent);
            }
        });
        GridMarginDecoration decoration = new GridMarginDecoration(context);
        GridLayoutManager llm = new GridLayoutManager(context, 3);
        categoryRv.addItemDecoration(decoration);
        categoryRv.setLayoutManager(llm);
        categoryRv.setAdapter(adapter);
        DaoSession daoSession = ((ProjectApplication) getApplication()).getDaoSession();
        categoryDao = daoSession.getCategoryDao();
        categoryQuery = categoryDao.queryBuilder().build();
        // Each call to list() runs the query again, so the table is read once for this log and
        // once more for the adapter.
        Log.i("size", "size==" + categoryQuery.list().size());
        adapter.setCategories(categoryQuery.list());
        // addItem inserts into the list the adapter already holds, so it has to run after
        // setCategories and before notifyDataSetChanged, or the two extra tiles would not appear.
        addItem();
        adapter.notifyDataSetChanged();
        initAdsmob(AdsId.ADMOB_INTER_PHRASES);
    }

    /**
     * Inserting at index 0 twice leaves search first and favorite second.
     */
    private void addItem() {
        Category search = new Category(200L, getString(R.string.search), getString(R.string.search));
        Category favorite = new Category(100L, getString(R.string.favorite), getString(R.string.favorite));
        adapter.getCategories().add(0, favorite);
        adapter.getCategories().add(0, search);
    }
}
