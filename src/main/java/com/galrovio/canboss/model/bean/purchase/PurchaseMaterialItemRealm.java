/*
 * Stores one material quantity chosen for purchase in the Realm database, keyed by a string built
 * from user, store and material ids. The value constructor fills every field from its arguments
 * through the public setters, which wrap the realmSet$ methods, and getMaterialBean turns the
 * stored id, quantity and advice text back into a MaterialListBean.
 */
package com.galrovio.canboss.model.bean.purchase;

import com.galrovio.canboss.model.bean.PurchaseMaterialListBean;

import io.realm.PurchaseMaterialItemRealmRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.math.BigDecimal;

/**
 * @Package: com.galrovio.canboss.model.bean.purchase
 * @ClassName: PurchaseMaterialItemRealm 采购材料item
 */
public class PurchaseMaterialItemRealm extends RealmObject implements PurchaseMaterialItemRealmRealmProxyInterface {


    /**
     * Set by the value constructor; the no-argument constructor leaves it null.
     */
    @PrimaryKey
    private String materialPrimaryKey;// 主键：用户ID+门店ID+材料Id
    /**
     * Part of the key only; getMaterialBean does not return it.
     */
    private  long departmentId;//	用户所在门店ID
    private String userId;//用户ID
    private long materialId;//材料Id
    /**
     * A double here, turned into a BigDecimal by getMaterialBean.
     */
    private double materialNum;//材料总数量
    /**
     * Kept as text and copied unchanged both ways.
     */
    private String adviceNum;//	建议采购数量

    public PurchaseMaterialItemRealm() {
        // A RealmObjectProxy is Realm's generated subclass; it needs its object context injected
        // before its accessors are used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Has no null checks: every argument is stored as given.
     */
    public PurchaseMaterialItemRealm(long  mDepartmentId,long  mMaterialId,double materialNum,String mUserId,String adviceNum ) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setDepartmentId(mDepartmentId);
        setMaterialId(mMaterialId);
        setMaterialNum(materialNum);
        setUserId(mUserId);
        setAdviceNum(adviceNum);
        // Built from the arguments, not the stored fields; user "a1", store 5 and material 80 give
        // "a1580", and a null user id gives "null580".
        setMaterialPrimaryKey(mUserId+mDepartmentId+mMaterialId);
    }

    /**
     * @Description: 转换为采购材料bean
     */
    public PurchaseMaterialListBean.MaterialListBean getMaterialBean() {
        // Copies only the material id, quantity and advice text; store, user and key stay behind.
        PurchaseMaterialListBean.MaterialListBean materialListBean = new PurchaseMaterialListBean.MaterialListBean();
        materialListBean.setMaterialId(getMaterialId());
        // BigDecimal.valueOf(double) uses the double's canonical decimal text. A stored 0.1
        // stays 0.1.
        materialListBean.setMaterialNum(BigDecimal.valueOf(getMaterialNum()));
        materialListBean.setAdviceNum(getAdviceNum());
        return materialListBean;
    }


    /**
     * Getters and setters go through realmGet$/realmSet$ so a managed proxy's overrides handle
     * storage.
     */
    public String getAdviceNum() {
        return realmGet$adviceNum();
    }

    public void setAdviceNum(String adviceNum) {
        realmSet$adviceNum(adviceNum);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public String getMaterialPrimaryKey() {
        return realmGet$materialPrimaryKey();
    }

    public void setMaterialPrimaryKey(String materialPrimaryKey) {
        realmSet$materialPrimaryKey(materialPrimaryKey);
    }

    public long getDepartmentId() {
        return realmGet$departmentId();
    }

    public void setDepartmentId(long departmentId) {
        realmSet$departmentId(departmentId);
    }

    public long getMaterialId() {
        return realmGet$materialId();
    }

    public void setMaterialId(long materialId) {
        realmSet$materialId(materialId);
    }

    public double getMaterialNum() {
        return realmGet$materialNum();
    }

    public void setMaterialNum(double materialNum) {
        realmSet$materialNum(materialNum);
    }

    /**
     * Proxy interface accessors that only touch the backing fields here.
     */
    @Override
    public String realmGet$adviceNum() {
        return adviceNum;
    }

    @Override
    public long realmGet$departmentId() {
        return departmentId;
    }

    @Override
    public long realmGet$materialId() {
        return materialId;
    }

    @Override
    public double realmGet$materialNum() {
        return materialNum;
    }

    @Override
    public String realmGet$materialPrimaryKey() {
        return materialPrimaryKey;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$adviceNum(String adviceNum) {
        this.adviceNum = adviceNum;
    }

    @Override
    public void realmSet$departmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    @Override
    public void realmSet$materialId(long materialId) {
        this.materialId = materialId;
    }

    @Override
    public void realmSet$materialNum(double materialNum) {
        this.materialNum = materialNum;
    }

    @Override
    public void realmSet$materialPrimaryKey(String materialPrimaryKey) {
        this.materialPrimaryKey = materialPrimaryKey;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
