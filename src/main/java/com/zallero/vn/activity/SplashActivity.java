/*
 * Splash screen that waits for two things: a background check that the database exists, and a 2000
 * ms timer. Each one sets its flag and then calls start. Both callbacks run on the main thread, so
 * the flags are never written at the same time. Whichever finishes second moves on to
 * HomeActivity.
 */
package com.zallero.vn.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;

import com.zallero.vn.R;
import com.zallero.vn.utils.MasterDatabaseUtil;
import com.zallero.vn.utils.ProjectApplication;

public class SplashActivity extends CommonActivity {

    // Splash screen timer
    private static final int SPLASH_TIME_OUT = 2000;

    boolean isDoneDatabase = false, isDoneHandle = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new CheckDatabaseTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                isDoneHandle = true;
                start();
            }
        }, SPLASH_TIME_OUT);
    }

    public void start() {
        // The isDestroyed check stops navigation if the user has already left the splash screen
        // before both conditions are met.
        if (isDoneDatabase && isDoneHandle && !context.isDestroyed()) {
            Intent i = new Intent(context, HomeActivity.class);
            startActivity(i);
            finish();
        }
    }

    class CheckDatabaseTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return MasterDatabaseUtil.existDatabase(context);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // If the database is missing, initDatabase runs on the main thread inside
            // onPostExecute, before the flag is set, so start sees it finished.
            if (!result) {
                //chua ton tai
                ((ProjectApplication) getApplication()).initDatabase();
            }
            isDoneDatabase = true;
            start();
        }
    }
}
