// Stand-in for Realm's io.realm.RealmQuery (its obfuscated name is not used by callers):
// equality filters on fields of the stored objects.
package app.sport.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends m0> {

    private final c0 realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(c0 realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** equalTo(String, String) */
    public RealmQuery<E> d(String fieldName, String value) {
        return equalTo(fieldName, value);
    }

    /** equalTo(String, Long) */
    public RealmQuery<E> a(String fieldName, Long value) {
        return equalTo(fieldName, value);
    }

    private RealmQuery<E> equalTo(String fieldName, Object value) {
        fields.add(c0.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    /** findAll() */
    public p0<E> g() {
        List<E> found = new ArrayList<>();
        for (m0 item : realm.objects(clazz)) {
            if (matches(item)) {
                found.add(clazz.cast(item));
            }
        }
        return new p0<>(found);
    }

    /** findFirst() */
    public E i() {
        p0<E> all = g();
        return all.isEmpty() ? null : all.get(0);
    }

    private boolean matches(m0 item) {
        try {
            for (int n = 0; n < fields.size(); n++) {
                Object v = fields.get(n).get(item);
                Object want = values.get(n);
                if (v instanceof Number && want instanceof Number) {
                    if (((Number) v).longValue() != ((Number) want).longValue()) {
                        return false;
                    }
                } else if (!Objects.equals(v, want)) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
