// Stand-in for Realm's io.realm.ImportFlag (relocated/obfuscated as app.sport.realm.o).
package app.sport.realm;

public enum o {
    CHECK_SAME_VALUES_BEFORE_SET
}
