/*
 * Stand-in for Realm's RealmQuery (Realm's library needs native code that can't load here):
 * conditions on fields named as in the model, run over the in-memory store by findAll/findFirst.
 */
package io.realm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private String distinctField;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        conditions.add(o -> Objects.equals(Realm.value(o, fieldName), value));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        conditions.add(o -> Objects.equals(Realm.value(o, fieldName), value));
        return this;
    }

    /** Case-sensitive substring match; a null field matches nothing. */
    public RealmQuery<E> contains(String fieldName, String value) {
        conditions.add(o -> {
            Object field = Realm.value(o, fieldName);
            return field instanceof String && ((String) field).contains(value);
        });
        return this;
    }

    /** Keeps the first object of each value of fieldName. */
    public RealmQuery<E> distinct(String fieldName) {
        if (distinctField != null) {
            throw new IllegalStateException("A distinct field was already defined. It cannot be redefined");
        }
        distinctField = fieldName;
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        List<E> found = new ArrayList<>();
        Set<Object> seen = new HashSet<>();
        for (Object each : Realm.snapshot(clazz)) {
            if (conditions.stream().allMatch(c -> c.test(each))
                    && (distinctField == null || seen.add(Realm.value(each, distinctField)))) {
                found.add((E) each);
            }
        }
        return new RealmResults<>(realm, clazz, found);
    }

    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }
}
