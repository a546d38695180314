// Stand-in for Realm's io.realm.RealmConfiguration (relocated/obfuscated as app.sport.realm.g0).
package app.sport.realm;

public class g0 {

    final String name;
    final long schemaVersion;
    final byte[] key;
    final boolean deleteIfMigrationNeeded;

    g0(a_2 builder) {
        this.name = builder.name;
        this.schemaVersion = builder.schemaVersion;
        this.key = builder.key;
        this.deleteIfMigrationNeeded = builder.deleteIfMigrationNeeded;
    }

    public String getRealmFileName() {
        return name;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    /** RealmConfiguration.Builder. */
    public static class a_2 {
        String name = "default.realm";
        long schemaVersion;
        byte[] key;
        boolean deleteIfMigrationNeeded;

        /** deleteRealmIfMigrationNeeded() */
        public a_2 c() {
            deleteIfMigrationNeeded = true;
            return this;
        }

        /** schemaVersion(long) */
        public a_2 a(long version) {
            schemaVersion = version;
            return this;
        }

        /** name(String) */
        public a_2 b(String name) {
            this.name = name;
            return this;
        }

        /** encryptionKey(byte[]) */
        public a_2 a(byte[] key) {
            this.key = key;
            return this;
        }

        /** build() */
        public g0 a() {
            return new g0(this);
        }
    }
}
