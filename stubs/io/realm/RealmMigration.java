package io.realm;

/**
 * Stand-in for Realm's migration hook (the Realm library needs Android-only native code and can't
 * run here).
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
