// Stand-in for the interface Realm's annotation processor generates for
// PurchaseDishItemRealm: the field accessors the model implements on its plain fields.
package io.realm;

/**
 * Pairs a getter and a setter of the same type for each of the eleven stored fields, with no other
 * members.
 */
public interface PurchaseDishItemRealmRealmProxyInterface {
    long realmGet$departmentId();
    void realmSet$departmentId(long departmentId);
    long realmGet$dishId();
    void realmSet$dishId(long dishId);
    String realmGet$dishName();
    void realmSet$dishName(String dishName);
    int realmGet$dishNum();
    void realmSet$dishNum(int dishNum);
    String realmGet$dishPrimaryKey();
    void realmSet$dishPrimaryKey(String dishPrimaryKey);
    long realmGet$dishUnitId();
    void realmSet$dishUnitId(long dishUnitId);
    String realmGet$dishUnitName();
    void realmSet$dishUnitName(String dishUnitName);
    boolean realmGet$isContainPoint();
    void realmSet$isContainPoint(boolean isContainPoint);
    boolean realmGet$isExistCostCard();
    void realmSet$isExistCostCard(boolean isExistCostCard);
    int realmGet$selectDishNumber();
    void realmSet$selectDishNumber(int selectDishNumber);
    String realmGet$userId();
    void realmSet$userId(String userId);
}
