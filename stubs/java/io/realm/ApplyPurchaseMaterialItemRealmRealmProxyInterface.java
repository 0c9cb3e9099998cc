// Stand-in for the interface Realm's annotation processor generates for
// ApplyPurchaseMaterialItemRealm: the field accessors the model implements on its plain fields.
package io.realm;

/**
 * Pairs a getter and a setter of the same type for each of the twelve stored fields, with no other
 * members.
 */
public interface ApplyPurchaseMaterialItemRealmRealmProxyInterface {
    String realmGet$count();
    void realmSet$count(String count);
    boolean realmGet$isContainPoint();
    void realmSet$isContainPoint(boolean isContainPoint);
    long realmGet$mDepartmentId();
    void realmSet$mDepartmentId(long mDepartmentId);
    String realmGet$mUserId();
    void realmSet$mUserId(String mUserId);
    long realmGet$materialClassId();
    void realmSet$materialClassId(long materialClassId);
    long realmGet$materialId();
    void realmSet$materialId(long materialId);
    String realmGet$materialName();
    void realmSet$materialName(String materialName);
    String realmGet$materialPrimaryKey();
    void realmSet$materialPrimaryKey(String materialPrimaryKey);
    String realmGet$pinyin();
    void realmSet$pinyin(String pinyin);
    String realmGet$totalAmount();
    void realmSet$totalAmount(String totalAmount);
    String realmGet$unitName();
    void realmSet$unitName(String unitName);
    double realmGet$unitPrice();
    void realmSet$unitPrice(double unitPrice);
}
