package json;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the app's Gson list-type holders: a subclass names the full generic type as its type
 * argument, and {@link #type} is that type as Gson resolves it (TypeToken.get).
 */
public abstract class TypeReference<T> {
    public final Type type;

    protected TypeReference() {
        // Works only for a direct subclass with a concrete argument, e.g. new
        // TypeReference<List<LanguageItem>>() {}. Anything else fails the cast or the lookup.
        Type declared = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        this.type = TypeToken.get(declared).getType();
    }

    public final Type getType() {
        return type;
    }
}
