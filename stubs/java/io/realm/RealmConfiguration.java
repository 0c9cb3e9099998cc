// Stand-in for Realm's RealmConfiguration: the options the app sets up; the in-memory stand-in
// keeps one store for all configurations, so the options are only recorded.
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmConfiguration {
    private final boolean deleteRealmIfMigrationNeeded;
    private final List<Object> modules;

    private RealmConfiguration(Builder builder) {
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        modules = Collections.unmodifiableList(new ArrayList<>(builder.modules));
    }

    public static class Builder {
        private boolean deleteRealmIfMigrationNeeded;
        private final List<Object> modules = new ArrayList<>();

        public Builder() {
            Realm.checkInitialized();
            modules.add(Realm.getDefaultModule());
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        /** Replaces the schema modules. */
        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            if (baseModule != null) modules.add(baseModule);
            if (additionalModules != null) {
                for (Object module : additionalModules) {
                    if (module != null) modules.add(module);
                }
            }
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
