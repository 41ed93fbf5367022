/*
 * Static helpers with no shared state: each call builds and shows a dialog on the given context,
 * compares the build flavor, or reads one asset whole into a string.
 */
package com.zallero.vn.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.zallero.vn.BuildConfig;

import java.io.IOException;
import java.util.Scanner;

/**
 * Helpers shared by the screens: the flavor check, the dialogs and reading text from assets.
 */
public class Common {

    public static boolean isFlavorEn() {
        // The literal comes first, so a null flavor gives false rather than an exception.
        return "en".equals(BuildConfig.FLAVOR);
    }

    public static void dialogConfirmYesNo(Context context, String title, String message, String yes, String no,
                                          DialogInterface.OnClickListener yesListener, DialogInterface.OnClickListener noListener) {
        // show() both creates and displays the dialog, and the dialog is not returned. A null
        // listener is allowed, and either button still dismisses the dialog.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(yes, yesListener).setNegativeButton(no, noListener).show();
    }

    /**
     * A title of 0 shows the message alone.
     */
    public static void dialogConfirmOk(Context context, int title, int message, DialogInterface.OnClickListener okListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(android.R.string.ok, okListener);
        // A resource id is never 0, which is why 0 can mean no title here.
        if (title != 0) {
            builder.setTitle(title);
        }
        builder.show();
    }

    public static ProgressDialog dialogProgress(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        // Back cannot dismiss it, so the caller must keep the returned dialog and dismiss it
        // itself.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static String readFromAssets(Context context, String name) {
        try (Scanner scanner = new Scanner(context.getAssets().open(name), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as one token. An empty asset has no token, which is why this returns "".
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        } catch (IOException e) {
            // A missing asset surfaces as an unchecked exception, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
