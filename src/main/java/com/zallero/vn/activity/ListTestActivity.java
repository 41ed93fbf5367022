/*
 * Lists the test questions for one JLPT level, which arrives as a string resource id under
 * KEY_TYPE_LEVEL and defaults to N1. Levels N1 to N3 are read from the greenDAO Test table by
 * level. N4 and N5 are parsed with Gson from a JSON asset under jlpt/, named by KEY_NAME_ASSETS,
 * and each question is converted to a Test. Both paths end in setupAdapter, and the same resource
 * id also gives the toolbar its title.
 */
package com.zallero.vn.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telbevan.AdsId;
import com.zallero.vn.R;
import com.zallero.vn.adapter.TestListAdapter;
import com.zallero.vn.dto.QuestionDto;
import com.zallero.vn.dto.QuestionDtoQuestions;
import com.zallero.vn.greendao.entity.DaoSession;
import com.zallero.vn.greendao.entity.Test;
import com.zallero.vn.greendao.entity.TestDao;
import com.zallero.vn.utils.Common;
import com.zallero.vn.utils.ProjectApplication;

import java.util.ArrayList;
import java.util.List;

public class ListTestActivity extends CommonActivity {
    @BindView(R.id.list_test_rv)
    RecyclerView rv;
    public int type;
    public static final String KEY_TYPE_LEVEL = "KEY_TYPE_LEVEL";
    public static final String KEY_NAME_ASSETS = "KEY_NAME_ASSETS";
    List<Test> list = new ArrayList<>();
    private TestDao testDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_test);
        // The resource id serves as both the toolbar title and the switch key in getData.
        type = getIntent().getIntExtra(KEY_TYPE_LEVEL, R.string.jlpt_n1);
        GridLayoutManager llm = new GridLayoutManager(context, 1);
        rv.setLayoutManager(llm);
        initToolBar(type);
        getData(type);
        initAdsmob(AdsId.ADMOB_INTER_TEST);
    }

    private void getData(int type) {
        // For any other id neither branch runs, so no adapter is set and the list stays empty.
        switch (type) {
            case R.string.jlpt_n1:
                getDataSql("1");
                break;
            case R.string.jlpt_n2:
                getDataSql("2");
                break;
            case R.string.jlpt_n3:
                getDataSql("3");
                break;
            case R.string.jlpt_n4:
                getDataJson();

                break;
            case R.string.jlpt_n5:
                getDataJson();
                break;
        }
    }

    private void getDataJson() {
        // Only the N4 and N5 paths read this extra, so the caller has to supply it for those
        // levels.
        String name = getIntent().getStringExtra(KEY_NAME_ASSETS);
        Gson gson = new Gson();
        QuestionDto questionDto = gson.fromJson(Common.readFromAssets(context, "jlpt/" + name), QuestionDto.class);
        for (QuestionDtoQuestions question : questionDto.getQuestions()
                ) {
            // Questions are appended to the list field, which starts empty for each activity
            // instance.
            list.add(question.convert2Test());
        }
        setupAdapter();
    }

    private void getDataSql(String level) {
        DaoSession daoSession = ((ProjectApplication) getApplication()).getDaoSession();
        testDao = daoSession.getTestDao();
        // The level column holds text, so N2, for example, matches the string "2". The query
        // result replaces the list field.
        list = testDao.queryBuilder().where(TestDao.Properties.Level.eq(level)).build().list();
        setupAdapter();
    }

    private void setupAdapter() {
        // A new adapter is built around the current list on every call.
        TestListAdapter adapter = new TestListAdapter(ListTestActivity.this, list);
        rv.setAdapter(adapter);
    }

    private void initToolBar(int title) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The toolbar's up arrow behaves the same as the system Back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
