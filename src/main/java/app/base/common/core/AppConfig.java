package app.base.common.core;

public class AppConfig {
    /**
     * Key under which the SDK reports the version of itself that the app relies on.
     */
    public static final String RELY_VERSION_KEY = "rely_version";
}
