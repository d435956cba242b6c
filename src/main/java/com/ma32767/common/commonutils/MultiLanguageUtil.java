/*
 * Keeps the app's display language in step with a saved choice: 0 follows the system locale, 1 is
 * simplified Chinese and 2 is English. initCurrent must run first; it snapshots the system locale,
 * reads the saved index from SPUtils and applies it. Applying a choice rewrites the locale of both
 * the application Resources and the skin manager's Resources, and updates the lang code. On API 24
 * and later, languageWork builds a context per component from the same shared currentlocale; below
 * 24 it returns the context unchanged.
 */
package com.ma32767.common.commonutils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import androidx.annotation.RequiresApi;

import com.ma32767.common.baseapp.BaseApplication;
import com.ma32767.common.commonwidget.WidgetRefresher;
import com.zhy.changeskin.SkinManager;

import java.util.Locale;

/**
 * 国际化语言处理工具
 */
public class MultiLanguageUtil {
    /**
     * Short language code derived from the active locale by setLang, either "zhCN" or "enUS".
     */
    public static String lang;

    private static final String MULTI_LANGUAGE_INDEX = "multi_language_index";
    private static int currentIndex;
    /**
     * Captured by initCurrent before any locale is applied, so index 0 restores the device
     * language rather than a locale this class set.
     */
    private static Locale systemDefaultLocale;
    /**
     * Stays null until the first change call; languageWork relies on that to leave contexts
     * untouched before initialisation.
     */
    private static Locale currentlocale;

    public static int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * The stored language is read and applied to the application resources on every API level.
     * From API 24 on each context is also expected to be wrapped through languageWork.
     */
    public static void fixInitCurrent(Context context) {
        initCurrent(context);
    }

    public static void initCurrent(Context context) {
        initSystemDefaultLocale();
        // A missing saved value falls back to 0, the system locale.
        currentIndex = SPUtils.getSharedIntData(MULTI_LANGUAGE_INDEX, 0);
        change(context, currentIndex);
    }

    private static void initSystemDefaultLocale() {
        systemDefaultLocale = getSystemLocale();
    }

    /**
     * Returns false and does nothing when the index is already active, so no write, resource
     * update or widget refresh happens. Otherwise it saves the index before applying it, so the
     * next initCurrent restores it.
     */
    public static boolean setCurrentIndexAndChange(Context context, int index) {
        if (currentIndex == index) {
            return false;
        }
        currentIndex = index;
        SPUtils.setSharedIntData(MULTI_LANGUAGE_INDEX, currentIndex);
        change(context, currentIndex);
        WidgetRefresher.refresh(BaseApplication.getAppContext());
        return true;
    }

    public static Locale getSystemLocale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The first entry of the default list is the user's top-preference language.
            return LocaleList.getDefault().get(0);
        } else {
            return Locale.getDefault();
        }
    }

    // index: 0 = system default, 1 = simplified Chinese, 2 = English
    private static void change(Context context, int index) {
        Locale oldLocale = currentlocale;
        switch (index) {
            case 1:
                currentlocale = Locale.CHINA;
                break;
            case 2:
                currentlocale = Locale.ENGLISH;
                break;
            case 0:
                currentlocale = systemDefaultLocale;
                break;
            // An index outside 0 to 2 is treated like 0.
            default:
                currentlocale = systemDefaultLocale;
                break;
        }
        // On API 24 and later an unchanged locale skips the resource update. Below 24 it is always
        // rewritten because those versions rely on this global update alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && currentlocale.equals(oldLocale)) {
            return;
        }
        Resources resources = context.getApplicationContext().getResources();
        Resources skinResources = SkinManager.getInstance().getResourceManager().a();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // For example, Locale.CHINA yields "zh_CN". Locale.ENGLISH has no country, so it yields
        // "en_".
        setLang(currentlocale.getLanguage() + "_" + currentlocale.getCountry());
        updateResources(resources, configuration, currentlocale, metrics);
        // The same configuration and metrics are applied to the second Resources object so that
        // both report the same locale.
        updateResources(skinResources, configuration, currentlocale, metrics);
    }

    private static void setLang(String lang) {
        switch (lang) {
            case "zh_CN":
                MultiLanguageUtil.lang = "zhCN";
                break;
            case "en_":
                MultiLanguageUtil.lang = "enUS";
                break;
            // Every locale other than the two listed, including the system one, maps to "enUS".
            default:
                MultiLanguageUtil.lang = "enUS";
                break;
        }
    }

    private static void updateResources(Resources resources, Configuration configuration, Locale locale, DisplayMetrics metrics) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
        resources.updateConfiguration(configuration, metrics);
    }

    /**
     * Meant to wrap a component's base context. On API 24 and later it returns a new context whose
     * configuration carries only currentlocale.
     */
    public static Context languageWork(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(context);
        } else {
            return context;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private static Context updateResources(Context context) {
        Resources resources = context.getResources();
        Locale locale = currentlocale;
        if (locale == null) {
            return context;
        }
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }
}
