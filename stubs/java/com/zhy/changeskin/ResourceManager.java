// Replacement for the AndroidChangeSkin fork (com.zhy.changeskin), which no registry here serves;
// written from the app's calls (the type SkinManager.b()/getResourceManager() returns).
package com.zhy.changeskin;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.Map;

/**
 * Reads resources by name from the applied skin package (see SkinManager), falling back to the
 * app's own. A name found in neither throws Resources.NotFoundException.
 */
public class ResourceManager {

    private final Map<String, Integer> colors;
    private final Map<String, Integer> integers;
    private final Map<String, byte[]> drawables;
    private final Resources app;
    private final String appPackage;

    ResourceManager(Map<String, Integer> colors, Map<String, Integer> integers, Map<String, byte[]> drawables,
                    Resources app, String appPackage) {
        this.colors = colors != null ? colors : Collections.<String, Integer>emptyMap();
        this.integers = integers != null ? integers : Collections.<String, Integer>emptyMap();
        this.drawables = drawables != null ? drawables : Collections.<String, byte[]>emptyMap();
        this.app = app;
        this.appPackage = appPackage;
    }

    /** The Resources the skin's values stand beside: a skin package holds no Resources of its own. */
    public Resources a() {
        return app;
    }

    public int getColor(String name) {
        Integer color = colors.get(name);
        if (color != null) return color;
        return app.getColor(need(id(name, "color"), name), null);
    }

    /** A drawable (or mipmap) by name. */
    public Drawable getDrawableByName(String name) {
        byte[] image = drawables.get(name);
        if (image != null) return new BitmapDrawable(app, BitmapFactory.decodeByteArray(image, 0, image.length));
        int id = id(name, "drawable");
        if (id == 0) id = id(name, "mipmap");
        return app.getDrawable(need(id, name), null);
    }

    /** An integer resource by name (the skin's skin_mode, skin_style …). */
    public int d(String name) {
        Integer value = integers.get(name);
        if (value != null) return value;
        return app.getInteger(need(id(name, "integer"), name));
    }

    private int id(String name, String type) {
        return app.getIdentifier(name, type, appPackage);
    }

    private static int need(int id, String name) {
        if (id == 0) throw new Resources.NotFoundException("no skin resource named " + name);
        return id;
    }
}
