// Stand-in for Realm's RealmResults: the objects a query found, as a list taken when the query ran.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** Deletes all these objects from the store; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        MemoryStore.checkInTransaction();
        boolean any = false;
        for (E item : items) {
            any |= MemoryStore.remove(item);
        }
        items.clear();
        return any;
    }
}
