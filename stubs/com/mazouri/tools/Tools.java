/*
 * Stand-in for the mazouri Tools library, which no registry here serves: only the members the app calls, written
 * from its callers.
 */
package com.mazouri.tools;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Tools {

    public static ToastTool toast() {
        return new ToastTool();
    }

    public static TimeTool time() {
        return new TimeTool();
    }

    public static LogTool log() {
        return new LogTool();
    }

    public static class ToastTool {
        public void showToast(Context context, String text) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }

        public void showToastLong(Context context, String text) {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        }
    }

    public static class TimeTool {
        public String getNowTimeString() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        }
    }

    public static class LogTool {
        public void d(String message) {
            Log.d("Tools", message);
        }
    }
}
