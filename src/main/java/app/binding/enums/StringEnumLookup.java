package app.binding.enums;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates an in-memory index of the values of an {@link Enum} by their {@link StringCoded#code()} values.
 *
 * @param <T> An Enum type that has an String code
 */
public class StringEnumLookup<T extends Enum<T> & StringCoded> {

    public final @NonNull
    Map<String, T> byCode;

    public StringEnumLookup(final @NonNull
                                    Class<T> enumClass) {
        byCode = buildIndex(enumClass);
    }

    public @NonNull
    T fromCode(String code) {
        // Returns null for unknown codes; a null code matches only a constant whose code is null.
        return byCode.get(code);
    }

    private @NonNull
    Map<String, T> buildIndex(final @NonNull
                                      Class<T> enumClass) {
        Map<String, T> index = new HashMap<>();
        // A later constant with a duplicate code replaces the earlier one, so size() can be
        // smaller than the number of constants.
        for (T type : enumClass.getEnumConstants()) {
            index.put(type.code(), type);
        }
        return index;
    }

    public int size() {
        return byCode.size();
    }
}
