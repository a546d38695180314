package app.data.cache;

/**
 * A store of objects kept one per class: put replaces the one of the value's class.
 */
public interface CacheStore {

    void put(Object value);

    boolean contains(Class<?> cls);

    /** The kept object of that class, or null. */
    <T> T get(Class<T> cls);

    void remove(Class<?> cls);

    void clear();
}
