package io.realm;

import android.content.Context;

/**
 * Stand-in for Realm's entry point (the Realm library needs Android-only native code and can't
 * run here): it keeps the default configuration that the app sets.
 */
public class Realm {
    private static RealmConfiguration defaultConfiguration;

    public static void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }
}
