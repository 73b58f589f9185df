/*
 * Maps short language codes to Locale objects and applies the chosen locale to Android contexts
 * and resources. The chosen code is stored under SP_LANGUAGE through SPUtils.
 * attachBaseContext(Context) reads it back and returns a context whose configuration carries the
 * resolved locale, while switchLanguage writes it and restarts an activity in a cleared task. A
 * code outside supportLanguage falls back to the system's first locale when that locale's language
 * is supported, and otherwise to a fixed default.
 */
package com.garnovex.app.component.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.view.ContextThemeWrapper;

import com.blankj.utilcode.util.SPUtils;
import com.garnovex.test.R;

import java.util.HashMap;
import java.util.Locale;

public class LanguageUtils {


    public static final String ZH = "zh";
    public static final String EN = "en";
    public static final String KO = "ko";
    public static final String RU = "ru";
    public static final String ES = "es";
    public static final String HU = "hu";
    public static final String BG = "bg";
    public static final String PT = "pt";
    public static final String TR = "tr";

    private final static String TAG = "LanguageUtils";


    public static final String SP_COUNTRY = "country_key";
    public static final String SP_LANGUAGE = "language_key";

    public static final Locale Locale_Chinese = Locale.SIMPLIFIED_CHINESE;
    public static final Locale Locale_English = Locale.ENGLISH;
    /**
     * The Locale constructor lower-cases the language and upper-cases the country, so this gives
     * language "bg" with country "BG"; the entries below follow the same pattern.
     */
    public static final Locale Locale_Bulgaria = new Locale("BG", BG, "");
    public static final Locale Locale_Russia = new Locale("RU", RU, "");
    public static final Locale Locale_Spanish = new Locale("ES", ES, "");
    public static final Locale Locale_Korean = new Locale("KO", KO, "");
    public static final Locale Locale_Magyar = new Locale("HU", HU, "");
    public static final Locale Locale_Portugal = new Locale("PT",PT, "");
    public static final Locale Locale_Turkey = new Locale("TR",TR, "");

    /**
     * Keyed by language code; containsKey on this map decides whether a stored code is used
     * directly or replaced by a fallback.
     */
    private static HashMap<String, Locale> supportLanguage = new HashMap<String, Locale>(10) {
        {
            put(ZH, Locale_Chinese);
            put(EN, Locale_English);
            put(BG, Locale_Bulgaria);
            put(RU, Locale_Russia);
            put(ES, Locale_Spanish);
            put(KO, Locale_Korean);
            put(HU, Locale_Magyar);
            put(PT, Locale_Portugal);
            put(TR, Locale_Turkey);
        }
    };

    public static Context attachBaseContext(Context context) {
        // With nothing stored the default is ZH, which is a key, so a fresh install resolves to
        // simplified Chinese without consulting the system locale.
        String string = SPUtils.getInstance().getString(SP_LANGUAGE, ZH);
        return createConfigurationContext(context, string);
    }

    public static Context attachBaseContext(Context context, String language) {
        return createConfigurationContext(context, language);
    }

    private static Locale getLanguageLocale(String language) {
        Locale locale;
        if (supportLanguage.containsKey(language)) {
            locale = supportLanguage.get(language);
        } else {
            locale = getSystemLocal();
            // Only the language part is compared, and the system locale itself is returned with
            // its country; a system locale of en_US matches the "en" entry and en_US is returned,
            // while de_DE matches nothing and falls through to simplified Chinese.
            for (String lang : supportLanguage.keySet()) {
                if (TextUtils.equals(supportLanguage.get(lang).getLanguage(), locale.getLanguage())) {
                    return locale;
                }
            }
            locale = Locale.SIMPLIFIED_CHINESE;
        }
        return locale;
    }

    public static Locale getCurrentLocale(Context context)
    {
        // Same resolution as getLanguageLocale, except nothing stored reads as "", which is never
        // a key, so the system-locale check runs and the last fallback is English.
        String string = SPUtils.getInstance().getString(SP_LANGUAGE, "");

        Locale locale;
        if (supportLanguage.containsKey(string)) {
            locale = supportLanguage.get(string);
        } else {
            locale = getSystemLocal();
            for (String lang : supportLanguage.keySet()) {
                if (TextUtils.equals(supportLanguage.get(lang).getLanguage(), locale.getLanguage())) {
                    return locale;
                }
            }
            locale = Locale.ENGLISH;
        }
        return locale;
    }

    private static Locale getSystemLocal() {
        // Resources.getSystem() reflects the device configuration rather than a per-app override,
        // and index 0 is the top preferred locale.
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /**
     * Sets the locale on the configuration but builds no new context; the context passed in is
     * returned as is.
     */
    private static Context updateConfiguration(Context context, String language) {

        Configuration configuration = context.getResources().getConfiguration();

        Locale locale = getLanguageLocale(language);
        Log.e(TAG, "updateLocalApiLow==== " + locale.getLanguage());

        configuration.setLocales(new LocaleList(locale));
        return context;
    }

    /**
     * Unlike updateConfiguration, this returns a new context built from the updated configuration,
     * which is what attachBaseContext hands back.
     */
    private static Context createConfigurationContext(Context context, String language) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale = getLanguageLocale(language);
        Log.d(TAG, "current Language locale = " + locale);
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }

    public static void switchLanguage(String language, Activity activity, Class<?> activityCls) {
        // Stored before the restart so that a context built later through
        // attachBaseContext(Context) resolves to the new language.
        SPUtils.getInstance().put(SP_LANGUAGE, language);
        Intent intent = new Intent(activity, activityCls);
        // CLEAR_TASK works only together with NEW_TASK and removes the task's existing activities
        // so the target starts fresh; finish() also ends the caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void switchLanguage(String language, Activity activity, Class<?> activityCls, Bundle bundle) {
        SPUtils.getInstance().put(SP_LANGUAGE, language);
        Intent intent = new Intent(activity, activityCls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();

    }

    // Wraps the context so that any override configuration keeps the stored language
    public static Context getNewLocalContext(Context context) {
        try {
            Context newContext = LanguageUtils.attachBaseContext(context);
            Configuration configuration = newContext.getResources().getConfiguration();
            return new ContextThemeWrapper(newContext, R.style.Theme_AppCompat_Empty) {
                @Override
                public void applyOverrideConfiguration(Configuration overrideConfiguration) {
                    if (overrideConfiguration != null) {
                        // setTo copies every field, not just the locale, so any other values in
                        // the requested override are replaced as well.
                        overrideConfiguration.setTo(configuration);
                    }

                    super.applyOverrideConfiguration(overrideConfiguration);
                }
            };
        } catch (Exception exception) {
            // On any failure the original context is returned without the stored language applied.
            exception.printStackTrace();
        }
        return context;
    }

    public static void updateApplicationLocale(Context context, String language) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = getLanguageLocale(language);
        configuration.setLocales(new android.os.LocaleList(locale));

        // Changes the existing Resources object in place instead of producing a new context, so
        // later lookups through these resources use the new locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
