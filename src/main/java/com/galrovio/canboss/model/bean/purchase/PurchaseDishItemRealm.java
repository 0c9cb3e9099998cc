/*
 * Stores one dish picked for purchase in the Realm database, keyed by a string of user, store and
 * dish ids. The bean constructor copies a DishListBean in through the public setters, which call
 * the realmSet$ methods, and getDishBean reverses this through the getters. The two quantities are
 * BigDecimal in the bean but int here, so whole numbers survive a round trip and fractions do not.
 */
package com.galrovio.canboss.model.bean.purchase;

import com.galrovio.canboss.model.bean.PurchaseDishDetailLisBean;

import io.realm.PurchaseDishItemRealmRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.math.BigDecimal;

/**
 * @Package: com.galrovio.canboss.model.bean.purchase
 * @ClassName: PurchaseDishItemRealm 采购菜品item
 */
public class PurchaseDishItemRealm extends RealmObject implements PurchaseDishItemRealmRealmProxyInterface {

    /**
     * Set only by the bean constructor; the no-argument constructor leaves it null.
     */
    @PrimaryKey
    private String dishPrimaryKey;// 主键：用户ID+门店ID+菜品Id
    /**
     * Stored for the key; getDishBean does not return it.
     */
    private long departmentId;// 用户所在门店ID
    private String userId;// 用户ID
    private long dishId;// 菜品Id
    private String dishName;// 菜品名
    /**
     * Whole units only; see the constructor for how a fractional bean count is cut.
     */
    private int dishNum;// 菜品数量
    private long dishUnitId;// 菜品单位Id
    private String dishUnitName;// 菜品单位名称
    private boolean isExistCostCard;// 是否存在成本卡:true:成本卡内菜品，false:非成本卡内菜品
    private boolean isContainPoint;// 数量是否可含小数点
    private int selectDishNumber;// 选择的菜品数量

    public PurchaseDishItemRealm() {
        // Only Realm's generated proxy subclass is a RealmObjectProxy; it needs its object context
        // injected before any accessor runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }



    public PurchaseDishItemRealm(long  mDepartmentId,PurchaseDishDetailLisBean.DishListBean dishBean,String mUserId ) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A null bean leaves every field at its default, including a null key.
        if (dishBean != null) {
            setDepartmentId(mDepartmentId);
            // setDishId must run before setDishPrimaryKey, which reads the id back through
            // getDishId.
            setDishId(dishBean.getDishId());
            setDishName(dishBean.getDishName());
            // A null count becomes 0; otherwise intValue drops the fraction, so 2.75 is stored as
            // 2.
            setDishNum(dishBean.getDishNum() == null ? 0 : dishBean.getDishNum().intValue());
            setDishUnitId(dishBean.getDishUnitId());
            setDishUnitName(dishBean.getDishUnitName());
            setIsExistCostCard(dishBean.isIsExistCostCard());
            setIsContainPoint(dishBean.isContainPoint());
            // Same rule as dishNum: null gives 0 and 1.5 gives 1.
            setSelectDishNumber(dishBean.getSelectDishNumber() == null ? 0 : dishBean.getSelectDishNumber().intValue());
            setUserId(mUserId);
            // String concatenation: user "u7", store 3 and dish 42 give "u7342"; a null user id
            // gives "null342".
            setDishPrimaryKey(mUserId+mDepartmentId+getDishId());
        }

    }


    /**
     * The public getters and setters wrap the realmGet$/realmSet$ methods instead of the fields,
     * so on a managed proxy they read and write through the proxy's overrides.
     */
    public int getSelectDishNumber() {
        return realmGet$selectDishNumber();
    }

    public void setSelectDishNumber(int selectDishNumber) {
        realmSet$selectDishNumber(selectDishNumber);
    }



    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public String getDishPrimaryKey() {
        return realmGet$dishPrimaryKey();
    }

    public void setDishPrimaryKey(String dishPrimaryKey) {
        realmSet$dishPrimaryKey(dishPrimaryKey);
    }

    public long getDepartmentId() {
        return realmGet$departmentId();
    }

    public void setDepartmentId(long departmentId) {
        realmSet$departmentId(departmentId);
    }

    public long getDishId() {
        return realmGet$dishId();
    }

    public void setDishId(long dishId) {
        realmSet$dishId(dishId);
    }

    public String getDishName() {
        return realmGet$dishName();
    }

    public void setDishName(String dishName) {
        realmSet$dishName(dishName);
    }

    public int getDishNum() {
        return realmGet$dishNum();
    }

    public void setDishNum(int dishNum) {
        realmSet$dishNum(dishNum);
    }

    public long getDishUnitId() {
        return realmGet$dishUnitId();
    }

    public void setDishUnitId(long dishUnitId) {
        realmSet$dishUnitId(dishUnitId);
    }

    public String getDishUnitName() {
        return realmGet$dishUnitName();
    }

    public void setDishUnitName(String dishUnitName) {
        realmSet$dishUnitName(dishUnitName);
    }

    /**
     * Returns the flag taken from the bean's isIsExistCostCard, which getDishBean copies back.
     */
    public boolean getIsExistCostCard() {
        return realmGet$isExistCostCard();
    }

    public void setIsExistCostCard(boolean isExistCostCard) {
        realmSet$isExistCostCard(isExistCostCard);
    }

    public boolean getIsContainPoint() {
        return realmGet$isContainPoint();
    }

    public void setIsContainPoint(boolean isContainPoint) {
        realmSet$isContainPoint(isContainPoint);
    }

    /**
     * @Description: 转换为菜品bean
     */
    public PurchaseDishDetailLisBean.DishListBean getDishBean() {
        // Builds a fresh bean each call; store id, user id and key are not copied.
        PurchaseDishDetailLisBean.DishListBean dishListBean = new PurchaseDishDetailLisBean.DishListBean();
        dishListBean.setDishId(getDishId());
        dishListBean.setDishName(getDishName());
        dishListBean.setContainPoint(getIsContainPoint());
        dishListBean.setDishUnitId(getDishUnitId());
        dishListBean.setDishUnitName(getDishUnitName());
        // new BigDecimal(int) is exact with scale 0, so a stored 3 comes back as 3.
        dishListBean.setDishNum(new BigDecimal(getDishNum()));
        dishListBean.setIsExistCostCard(getIsExistCostCard());
        // A fraction dropped by the constructor cannot be restored here; 2.75 saved earlier
        // returns as 2.
        dishListBean.setSelectDishNumber(new BigDecimal(getSelectDishNumber()));
        return dishListBean;
    }

    /**
     * Proxy interface accessors that here only read and write the backing fields.
     */
    @Override
    public long realmGet$departmentId() {
        return departmentId;
    }

    @Override
    public long realmGet$dishId() {
        return dishId;
    }

    @Override
    public String realmGet$dishName() {
        return dishName;
    }

    @Override
    public int realmGet$dishNum() {
        return dishNum;
    }

    @Override
    public String realmGet$dishPrimaryKey() {
        return dishPrimaryKey;
    }

    @Override
    public long realmGet$dishUnitId() {
        return dishUnitId;
    }

    @Override
    public String realmGet$dishUnitName() {
        return dishUnitName;
    }

    @Override
    public boolean realmGet$isContainPoint() {
        return isContainPoint;
    }

    @Override
    public boolean realmGet$isExistCostCard() {
        return isExistCostCard;
    }

    @Override
    public int realmGet$selectDishNumber() {
        return selectDishNumber;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$departmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    @Override
    public void realmSet$dishId(long dishId) {
        this.dishId = dishId;
    }

    @Override
    public void realmSet$dishName(String dishName) {
        this.dishName = dishName;
    }

    @Override
    public void realmSet$dishNum(int dishNum) {
        this.dishNum = dishNum;
    }

    @Override
    public void realmSet$dishPrimaryKey(String dishPrimaryKey) {
        this.dishPrimaryKey = dishPrimaryKey;
    }

    @Override
    public void realmSet$dishUnitId(long dishUnitId) {
        this.dishUnitId = dishUnitId;
    }

    @Override
    public void realmSet$dishUnitName(String dishUnitName) {
        this.dishUnitName = dishUnitName;
    }

    @Override
    public void realmSet$isContainPoint(boolean isContainPoint) {
        this.isContainPoint = isContainPoint;
    }

    @Override
    public void realmSet$isExistCostCard(boolean isExistCostCard) {
        this.isExistCostCard = isExistCostCard;
    }

    @Override
    public void realmSet$selectDishNumber(int selectDishNumber) {
        this.selectDishNumber = selectDishNumber;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
