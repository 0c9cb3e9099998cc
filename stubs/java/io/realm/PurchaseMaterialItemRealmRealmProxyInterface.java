// Stand-in for the interface Realm's annotation processor generates for
// PurchaseMaterialItemRealm: the field accessors the model implements on its plain fields.
package io.realm;

public interface PurchaseMaterialItemRealmRealmProxyInterface {
    String realmGet$adviceNum();
    void realmSet$adviceNum(String adviceNum);
    long realmGet$departmentId();
    void realmSet$departmentId(long departmentId);
    long realmGet$materialId();
    void realmSet$materialId(long materialId);
    double realmGet$materialNum();
    void realmSet$materialNum(double materialNum);
    String realmGet$materialPrimaryKey();
    void realmSet$materialPrimaryKey(String materialPrimaryKey);
    String realmGet$userId();
    void realmSet$userId(String userId);
}
