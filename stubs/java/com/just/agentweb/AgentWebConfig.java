// Replacement for the AgentWeb library (com.just.agentweb), which no registry here serves;
// written from the app's calls (AgentWebUtil).
package com.just.agentweb;

import android.content.Context;

import java.io.File;

public class AgentWebConfig {

    private AgentWebConfig() {
    }

    /** Deletes what is under getCachePath. */
    public static void clearDiskCache(Context context) {
        File[] files = new File(getCachePath(context)).listFiles();
        if (files != null) for (File f : files) delete(f);
    }

    /** The directory the WebView keeps its disk cache in (the app's cache dir, "WebView"). */
    public static String getCachePath(Context context) {
        File dir = new File(context.getCacheDir(), "WebView");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) delete(c);
        f.delete();
    }
}
