package io.realm;

/**
 * Stand-in for Realm's schema-level access during a migration (the Realm library needs
 * Android-only native code and can't run here). This stand-in stores no data, so there is never a
 * stored schema to migrate; a() is the call the app's migration makes first.
 */
public class DynamicRealm {
    public void a() {
    }
}
