// Stand-in for Realm's io.realm.RealmObject (relocated/obfuscated as app.sport.realm.m0).
// An object is managed when it is the copy held by an in-memory store (see c0).
package app.sport.realm;

public abstract class m0 {

    transient c0 realm;

    public void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        realm.remove(this);
    }

    public boolean isManaged() {
        return realm != null;
    }
}
