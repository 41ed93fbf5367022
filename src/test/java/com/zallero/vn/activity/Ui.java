/*
 * Helpers that act as a user in the Robolectric tests. A tap is followed by running the main
 * looper, so posted work finishes before the next check. follow turns the last started intent into
 * a built activity. row forces a RecyclerView to lay out so its view holders exist. shown walks a
 * view tree for visible views of one type.
 */
package com.zallero.vn.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallero.vn.utils.ProjectApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests do as a user would: tap, let the main thread run, follow the screen opened.
 */
final class Ui {
    static void idle() {
        // Runs only tasks that are due now; delayed ones, such as timers, need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void copyDatabase() {
        ((ProjectApplication) RuntimeEnvironment.getApplication()).initDatabase();
    }

    /** Builds the screen that the activity started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
        // Pops the intent from the queue. If nothing was started it is null and the next line
        // throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static View row(Activity activity, int recyclerId, int position) {
        RecyclerView rv = (RecyclerView) activity.findViewById(recyclerId);
        // measure(0, 0) passes UNSPECIFIED specs, then layout forces a 480 by 4000 pixel area so
        // that enough rows bind. A position outside what fits has no holder, and itemView throws.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The views of the given type that show in the tree under root. */
    static <T extends View> List<T> shown(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Both INVISIBLE and GONE cut off the whole subtree.
        if (root.getVisibility() == View.VISIBLE) {
            // A match is taken without looking inside it, so views of the type nested in a match
            // are not returned.
            if (type.isInstance(root)) {
                found.add(type.cast(root));
            } else if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    found.addAll(shown(((ViewGroup) root).getChildAt(i), type));
                }
            }
        }
        return found;
    }

    static String text(View view, int id) {
        // Throws if id is not found under view or is not a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
