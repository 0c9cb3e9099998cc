/*
 * Stores one purchase-application material line in the Realm database, keyed by a string built
 * from user, store and material ids. The bean constructor copies a PurchaseMaterialDetailBean into
 * the fields through the realmSet$ methods, and getMaterialBean builds a new bean back through the
 * realmGet$ methods. The unit price is held as a double here but a BigDecimal in the bean, so it
 * is converted each way.
 */
package com.galrovio.canboss.model.bean.purchase;

import com.galrovio.canboss.model.bean.PurchaseMaterialDetailBean;

import io.realm.ApplyPurchaseMaterialItemRealmRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.math.BigDecimal;

/**
 * @Package: com.galrovio.canboss.model.bean.purchase
 * @ClassName: ApplyPurchaseMaterialItemRealm
 * @Description: 采购材料详情
 */
public class ApplyPurchaseMaterialItemRealm extends RealmObject
        implements ApplyPurchaseMaterialItemRealmRealmProxyInterface {

    /**
     * Filled only by the bean constructor when its bean is not null; otherwise it stays null.
     */
    @PrimaryKey
    private String materialPrimaryKey;// 主键：用户ID+门店ID+材料id
    /**
     * Part of the key but not returned by getMaterialBean.
     */
    private  long mDepartmentId;//用户所在门店ID
    private String  mUserId;//  用户ID
    private long materialId;//材料id
    private String materialName;//材料名称
    private String unitName;//材料单位
    private double unitPrice;//材料单价
    /**
     * Kept as text, as is totalAmount, and copied unchanged in both directions.
     */
    private String count;//采购数量
    private boolean isContainPoint;//数量是否可含小数点
    private String totalAmount;//采购金额
    private long materialClassId;// 材料类别Id
    private String pinyin;//材料名称拼音

    public ApplyPurchaseMaterialItemRealm() {
        // Realm's generated proxy subclass must have its object context injected before its
        // accessors run; a plain new instance is not a proxy and skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ApplyPurchaseMaterialItemRealm(long  mDepartmentId,PurchaseMaterialDetailBean materialDetailBean,String mUserId){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // With a null bean nothing is set, so every field keeps its default: ids 0, text null,
        // price 0.0.
        if (materialDetailBean!=null){
            realmSet$materialId(materialDetailBean.getMaterialId());
            realmSet$materialName(materialDetailBean.getMaterialName());
            realmSet$unitName(materialDetailBean.getUnitName());
            // The BigDecimal is narrowed to the nearest double, so digits past double precision
            // are rounded away.
            realmSet$unitPrice(materialDetailBean.getUnitPrice().doubleValue());
            realmSet$count(materialDetailBean.getCount());
            realmSet$isContainPoint(materialDetailBean.isContainPoint());
            realmSet$totalAmount(materialDetailBean.getTotalAmount());
            realmSet$materialClassId(materialDetailBean.getMaterialClassId());
            realmSet$pinyin(materialDetailBean.getPinyin());
            realmSet$mDepartmentId(mDepartmentId);
            realmSet$mUserId(mUserId);
            // Runs after materialId is stored and reads it back; as string concatenation, user
            // "u9", store 12 and material 345 give "u912345", and a null user id gives
            // "null12345".
            realmSet$materialPrimaryKey(mUserId+mDepartmentId+realmGet$materialId());
        }
    }

    /**
     * @Description: 转换为采购材料详情bean
     */
    public PurchaseMaterialDetailBean getMaterialBean() {
        // Copies every stored field except the store id, user id and key into a fresh bean each
        // call.
        PurchaseMaterialDetailBean materialDetailBean = new PurchaseMaterialDetailBean();
        materialDetailBean.setMaterialId(realmGet$materialId());
        materialDetailBean.setMaterialName(realmGet$materialName());
        materialDetailBean.setUnitName(realmGet$unitName());
        // BigDecimal.valueOf(double) uses the double's canonical string form, so a stored 0.1
        // comes back as 0.1.
        materialDetailBean.setUnitPrice(BigDecimal.valueOf(realmGet$unitPrice()));
        materialDetailBean.setCount(realmGet$count());
        materialDetailBean.setContainPoint(realmGet$isContainPoint());
        materialDetailBean.setTotalAmount(realmGet$totalAmount());
        materialDetailBean.setMaterialClassId(realmGet$materialClassId());
        materialDetailBean.setPinyin(realmGet$pinyin());
        return materialDetailBean;
    }

    /**
     * Accessors of the Realm proxy interface; here they read and write the fields directly, and
     * the constructor and getMaterialBean go through them so an overriding proxy subclass serves
     * the values.
     */
    @Override
    public String realmGet$count() {
        return count;
    }

    @Override
    public boolean realmGet$isContainPoint() {
        return isContainPoint;
    }

    @Override
    public long realmGet$mDepartmentId() {
        return mDepartmentId;
    }

    @Override
    public String realmGet$mUserId() {
        return mUserId;
    }

    @Override
    public long realmGet$materialClassId() {
        return materialClassId;
    }

    @Override
    public long realmGet$materialId() {
        return materialId;
    }

    @Override
    public String realmGet$materialName() {
        return materialName;
    }

    @Override
    public String realmGet$materialPrimaryKey() {
        return materialPrimaryKey;
    }

    @Override
    public String realmGet$pinyin() {
        return pinyin;
    }

    @Override
    public String realmGet$totalAmount() {
        return totalAmount;
    }

    @Override
    public String realmGet$unitName() {
        return unitName;
    }

    @Override
    public double realmGet$unitPrice() {
        return unitPrice;
    }

    @Override
    public void realmSet$count(String count) {
        this.count = count;
    }

    @Override
    public void realmSet$isContainPoint(boolean isContainPoint) {
        this.isContainPoint = isContainPoint;
    }

    @Override
    public void realmSet$mDepartmentId(long mDepartmentId) {
        this.mDepartmentId = mDepartmentId;
    }

    @Override
    public void realmSet$mUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    @Override
    public void realmSet$materialClassId(long materialClassId) {
        this.materialClassId = materialClassId;
    }

    @Override
    public void realmSet$materialId(long materialId) {
        this.materialId = materialId;
    }

    @Override
    public void realmSet$materialName(String materialName) {
        this.materialName = materialName;
    }

    @Override
    public void realmSet$materialPrimaryKey(String materialPrimaryKey) {
        this.materialPrimaryKey = materialPrimaryKey;
    }

    @Override
    public void realmSet$pinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    @Override
    public void realmSet$totalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public void realmSet$unitName(String unitName) {
        this.unitName = unitName;
    }

    @Override
    public void realmSet$unitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }
}
