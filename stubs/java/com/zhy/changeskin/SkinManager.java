// Replacement for the AndroidChangeSkin fork (com.zhy.changeskin), which no registry here serves;
// written from the app's calls (SkinManagerOnline, MultiLanguageUtil and the app's screens).
package com.zhy.changeskin;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.zhy.changeskin.b.b_2;

import java.io.File;
import java.io.IOException;

/**
 * Holds the applied skin: a package file (an APK holding only resources) whose colours, drawables
 * and integers are read by name through getResourceManager(). Names the skin lacks, and every
 * name while no skin is applied, come from the app's own resources. The applied skin's path is
 * remembered, so the next run starts with it.
 */
public class SkinManager {

    private static final String PREFS = "changeskin";
    private static final String KEY_PATH = "skin_path";

    private static SkinManager instance;

    private Context context;
    private ResourceManager resourceManager;
    private String skinPath;

    SkinManager() {
    }

    public static synchronized SkinManager getInstance() {
        if (instance == null) instance = new d_2();
        return instance;
    }

    /** getInstance() */
    public static SkinManager a() {
        return getInstance();
    }

    public synchronized ResourceManager getResourceManager() {
        if (resourceManager == null) {
            Context app = appContext();
            resourceManager = new ResourceManager(null, null, app.getResources(), app.getPackageName());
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

    /** getResourceManager() */
    public ResourceManager b() {
        return getResourceManager();
    }

    /**
     * Applies the skin package at skinPkgPath and remembers it. The package is read again when
     * isDownload says it has just been downloaded, or when it is not the skin applied now.
     * The callback hears onStart, then onComplete or onError, on the calling thread.
     */
    public void a(Context context, String skinPkgPath, boolean isDownload, b_2 callback) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (callback != null) callback.onStart();
        try {
            synchronized (this) {
                this.context = app;
                if (isDownload || resourceManager == null || !skinPkgPath.equals(skinPath)) {
                    resourceManager = load(app, skinPkgPath);
                    skinPath = skinPkgPath;
                }
            }
            prefs(app).edit().putString(KEY_PATH, skinPkgPath).apply();
        } catch (Exception e) {
            if (callback != null) callback.onError(e);
            return;
        }
        if (callback != null) callback.onComplete();
    }

    @SuppressWarnings("deprecation")
    private static ResourceManager load(Context app, String path) throws Exception {
        if (!new File(path).isFile()) throw new IOException("no skin package at " + path);
        PackageInfo info = app.getPackageManager().getPackageArchiveInfo(path, 0);
        if (info == null) throw new IOException("not a skin package: " + path);
        AssetManager assets = AssetManager.class.getDeclaredConstructor().newInstance();
        int cookie = (Integer) AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, path);
        if (cookie == 0) throw new IOException("cannot read the skin package " + path);
        Resources appRes = app.getResources();
        Resources skin = new Resources(assets, appRes.getDisplayMetrics(), appRes.getConfiguration());
        return new ResourceManager(skin, info.packageName, appRes, app.getPackageName());
    }

    /** The context given to the last skin change, else the running Application. */
    private Context appContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no Application to read resources from", e);
            }
            if (context == null) throw new IllegalStateException("no Application to read resources from");
        }
        return context;
    }

    private static SharedPreferences prefs(Context app) {
        return app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
