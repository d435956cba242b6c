// Replacement for the AndroidChangeSkin fork (com.zhy.changeskin), which no registry here serves;
// written from the app's calls (the type SkinManager.b()/getResourceManager() returns).
package com.zhy.changeskin;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Reads resources by name from the applied skin, falling back to the app's own. A name found in
 * neither throws Resources.NotFoundException.
 */
public class ResourceManager {

    private final Resources skin;
    private final String skinPackage;
    private final Resources app;
    private final String appPackage;

    ResourceManager(Resources skin, String skinPackage, Resources app, String appPackage) {
        this.skin = skin;
        this.skinPackage = skinPackage;
        this.app = app;
        this.appPackage = appPackage;
    }

    /** The skin's Resources, or the app's while no skin is applied. */
    public Resources a() {
        return skin != null ? skin : app;
    }

    public int getColor(String name) {
        int id = id(skin, skinPackage, name, "color");
        if (id != 0) return skin.getColor(id, null);
        return app.getColor(need(id(app, appPackage, name, "color"), name), null);
    }

    /** getColor(name) */
    public int a(String name) {
        return getColor(name);
    }

    /** A drawable (or mipmap) by name. */
    public Drawable getDrawableByName(String name) {
        int id = id(skin, skinPackage, name, "drawable");
        if (id == 0) id = id(skin, skinPackage, name, "mipmap");
        if (id != 0) return skin.getDrawable(id, null);
        id = id(app, appPackage, name, "drawable");
        if (id == 0) id = id(app, appPackage, name, "mipmap");
        return app.getDrawable(need(id, name), null);
    }

    /** getDrawableByName(name) */
    public Drawable c(String name) {
        return getDrawableByName(name);
    }

    /** An integer resource by name (the skin's skin_mode, skin_style …). */
    public int d(String name) {
        int id = id(skin, skinPackage, name, "integer");
        if (id != 0) return skin.getInteger(id);
        return app.getInteger(need(id(app, appPackage, name, "integer"), name));
    }

    private static int id(Resources res, String pkg, String name, String type) {
        return res == null ? 0 : res.getIdentifier(name, type, pkg);
    }

    private static int need(int id, String name) {
        if (id == 0) throw new Resources.NotFoundException("no skin resource named " + name);
        return id;
    }
}
