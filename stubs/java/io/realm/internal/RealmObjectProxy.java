// Stand-in for Realm's RealmObjectProxy: the interface of generated managed proxies. The in-memory
// Realm stand-in stores plain objects, so no class implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
