package app.binding.enums;

import androidx.annotation.NonNull;

import android.util.SparseArray;

/**
 * Creates an in-memory index of the values of an {@link Enum} by their {@link IntCoded#code()} values.
 *
 * @param <T> An Enum type that has an Integer code
 */
public class IntEnumLookup<T extends Enum<T> & IntCoded> {

    public final @NonNull
    SparseArray<T> byCode;

    public IntEnumLookup(final @NonNull
                                 Class<T> enumClass) {
        byCode = buildIndex(enumClass);
    }

    public @NonNull
    T fromCode(int code) {
        // Returns null when no constant has this code.
        return (T) byCode.get(code);
    }

    private @NonNull
    SparseArray<T> buildIndex(final @NonNull
                                      Class<T> enumClass) {
        SparseArray<T> index = new SparseArray<>();
        // Constants are visited in declaration order, so if two share a code the later one wins
        // and size() drops below the constant count.
        for (T type : enumClass.getEnumConstants()) {
            index.put(type.code(), type);
        }
        return index;
    }

    public int size() {
        return byCode.size();
    }
}
