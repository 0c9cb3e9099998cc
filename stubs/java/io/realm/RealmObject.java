// Stand-in for Realm's RealmObject: base class of stored models; an object that the in-memory
// Realm stand-in handed out can be deleted from it inside a write transaction.
package io.realm;

public abstract class RealmObject {

    /** Removes this stored object; needs a write transaction on this thread. */
    public final void deleteFromRealm() {
        MemoryStore.checkInTransaction();
        if (!MemoryStore.remove(this)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
    }
}
