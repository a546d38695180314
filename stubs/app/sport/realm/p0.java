// Stand-in for Realm's io.realm.RealmResults (relocated/obfuscated as app.sport.realm.p0):
// the objects a query found, in store order.
package app.sport.realm;

import java.util.AbstractList;
import java.util.List;

public class p0<E> extends AbstractList<E> {

    private final List<E> items;

    p0(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** first() */
    public E e() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return items.get(0);
    }
}
