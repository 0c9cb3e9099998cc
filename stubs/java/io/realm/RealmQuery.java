// Stand-in for Realm's RealmQuery: equality conditions on fields (by their Java field names) over
// the stored objects of one class.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private RealmQuery<E> add(String fieldName, Object value) {
        Field field = MemoryStore.findField(clazz, fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                    + clazz.getSimpleName() + "'.");
        }
        fields.add(field);
        values.add(value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, value);
    }

    private boolean matches(E object) {
        for (int i = 0; i < fields.size(); i++) {
            Object actual = MemoryStore.read(fields.get(i), object);
            Object wanted = values.get(i);
            // A value whose type differs from the field's just fails to match, where Realm throws
            // IllegalArgumentException for the mismatch; whole numbers are compared by their long
            // value.
            if (actual instanceof Number && wanted instanceof Number
                    && !(actual instanceof Float || actual instanceof Double)) {
                if (((Number) actual).longValue() != ((Number) wanted).longValue()) return false;
            } else if (!Objects.equals(actual, wanted)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Matches are collected once, so unlike Realm's live results they do not follow later writes.
     */
    public RealmResults<E> findAll() {
        realm.checkOpen();
        List<E> found = new ArrayList<>();
        for (E object : MemoryStore.all(clazz)) {
            if (matches(object)) found.add(object);
        }
        return new RealmResults<>(found);
    }

    /** The first matching object, or null. */
    public E findFirst() {
        realm.checkOpen();
        for (E object : MemoryStore.all(clazz)) {
            if (matches(object)) return object;
        }
        return null;
    }
}
