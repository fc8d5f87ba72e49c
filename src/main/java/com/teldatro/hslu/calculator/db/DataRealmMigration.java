/*
 * Realm migration hook, which Realm calls with the stored and target schema versions of a
 * database.
 */
package com.teldatro.hslu.calculator.db;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class DataRealmMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        realm.a();
        throw null;
    }
}
