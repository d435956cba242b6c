// Replacement for the AndroidChangeSkin fork (com.zhy.changeskin), which no registry here serves;
// written from the app's calls (SkinManagerOnline, MultiLanguageUtil and the app's screens).
package com.zhy.changeskin;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.zhy.changeskin.b.b_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Holds the applied skin: a package file whose colours, drawables and integers are read by name
 * through getResourceManager(). Names the skin lacks, and every name while no skin is applied,
 * come from the app's own resources. The applied skin's path is remembered, so the next run
 * starts with it. Each applied package is applied again to the screens registered while they are
 * open, as AndroidChangeSkin does.
 * <p>
 * The package (this replacement's own, plain format) is a zip holding "skin.properties", whose
 * lines "color.NAME=#RRGGBB" and "integer.NAME=N" give colours and integers, and any pictures
 * "drawable/NAME.png" (or another type BitmapFactory reads).
 */
public class SkinManager {

    private static final String PREFS = "changeskin";
    private static final String KEY_PATH = "skin_path";

    private static SkinManager instance;

    private Context context;
    private ResourceManager resourceManager;
    private String skinPath;
    private final Map<Activity, Runnable> screens = new LinkedHashMap<>();

    SkinManager() {
    }

    public static synchronized SkinManager getInstance() {
        if (instance == null) instance = new SkinManager();
        return instance;
    }

    public synchronized ResourceManager getResourceManager() {
        Context running = currentApplication();
        if (running != null && context != null && running != context) {
            // another Application runs now (a new process): start again from its saved skin
            context = running;
            resourceManager = null;
            skinPath = null;
        }
        if (resourceManager == null) {
            // AndroidChangeSkin needs init(Context) before use. This stub needs none and falls
            // back to the running Application.
            Context app = appContext();
            resourceManager = new ResourceManager(null, null, null, app.getResources(), app.getPackageName());
            String saved = prefs(app).getString(KEY_PATH, null);
            if (saved != null) {
                try {
                    resourceManager = load(app, saved);
                    skinPath = saved;
                } catch (Exception e) {
                    prefs(app).edit().remove(KEY_PATH).apply();
                }
            }
        }
        return resourceManager;
    }

    /**
     * Registers an open screen, on the main thread where skins are applied: applySkin runs again
     * on it after each applied package, until unregister.
     */
    public void register(Activity activity, Runnable applySkin) {
        // Only the given Runnable re-skins the screen here. AndroidChangeSkin's register(Activity)
        // applies the skin to the screen's tagged views itself.
        screens.put(activity, applySkin);
    }

    public void unregister(Activity activity) {
        screens.remove(activity);
    }

    /**
     * Applies the skin package at skinPkgPath and remembers it. The package is read again when
     * isDownload says it has just been downloaded, or when it is not the skin applied now.
     * The registered screens are then applied again. The callback hears onStart, then onComplete
     * or onError, on the calling thread.
     */
    public void a(Context context, String skinPkgPath, boolean isDownload, b_2 callback) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (callback != null) callback.onStart();
        try {
            synchronized (this) {
                if (this.context != app) resourceManager = null;
                this.context = app;
                if (isDownload || resourceManager == null || !skinPkgPath.equals(skinPath)) {
                    // The package is read on the calling thread, whereas AndroidChangeSkin's
                    // changeSkin loads it in the background.
                    resourceManager = load(app, skinPkgPath);
                    skinPath = skinPkgPath;
                }
            }
            prefs(app).edit().putString(KEY_PATH, skinPkgPath).apply();
        } catch (Exception e) {
            if (callback != null) callback.onError(e);
            return;
        }
        for (Runnable applySkin : new ArrayList<>(screens.values())) applySkin.run();
        if (callback != null) callback.onComplete();
    }

    private static ResourceManager load(Context app, String path) throws Exception {
        if (!new File(path).isFile()) throw new IOException("no skin package at " + path);
        Map<String, Integer> colors = new HashMap<>();
        Map<String, Integer> integers = new HashMap<>();
        Map<String, byte[]> drawables = new HashMap<>();
        try (ZipFile zip = new ZipFile(path)) {
            ZipEntry description = zip.getEntry("skin.properties");
            if (description == null) throw new IOException("not a skin package: " + path);
            Properties values = new Properties();
            try (InputStream in = zip.getInputStream(description)) {
                values.load(new java.io.InputStreamReader(in, "UTF-8"));
            }
            for (String key : values.stringPropertyNames()) {
                String value = values.getProperty(key).trim();
                if (key.startsWith("color.")) colors.put(key.substring(6), Color.parseColor(value));
                else if (key.startsWith("integer.")) integers.put(key.substring(8), Integer.parseInt(value));
            }
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                String name = entry.getName();
                if (!name.startsWith("drawable/") || entry.isDirectory()) continue;
                name = name.substring(9);
                if (name.indexOf('.') > 0) name = name.substring(0, name.indexOf('.'));
                try (InputStream in = zip.getInputStream(entry)) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) bytes.write(buf, 0, n);
                    drawables.put(name, bytes.toByteArray());
                }
            }
        }
        return new ResourceManager(colors, integers, drawables, app.getResources(), app.getPackageName());
    }

    /** The running Application, or null when none runs yet. */
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The context given to the last skin change, else the running Application. */
    private Context appContext() {
        if (context == null) {
            context = currentApplication();
            if (context == null) throw new IllegalStateException("no Application to read resources from");
        }
        return context;
    }

    private static SharedPreferences prefs(Context app) {
        return app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
