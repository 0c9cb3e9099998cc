/*
 * Carries the optional filters for an inventory-count search as plain fields with getters and
 * setters, with no checks on any value.
 */
package com.galrovio.canboss.model.bean.inventory;

import java.util.List;

/**
 * @Package: com.galrovio.canboss.model.bean.inventory
 * @ClassName: InventorySearchRequestBean
 * @Description: 盘存搜索参数bean
 */
public class InventorySearchRequestBean {

    /**
     * Being a primitive int, an unset category reads as 0, the all-categories value.
     */
    private int categoryId;// 可选 分类id("0":全部分类)
    /**
     * Boxed, so it holds null until set, which is distinct from 0.
     */
    private Double number;// 可选 非零库存("0":全部材料)
    private Long classId;// 可选 类别id(空:全部类别)
    private String words;// 可选 关键字
    private List<Long> notInMaterialIds;// 可选 剔除材料id列表


    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public Double getNumber() {
        return number;
    }

    public void setNumber(Double number) {
        this.number = number;
    }

    public Long getClassId() {
        return classId;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this request.
     */
    public List<Long> getNotInMaterialIds() {
        return notInMaterialIds;
    }

    public void setNotInMaterialIds(List<Long> notInMaterialIds) {
        this.notInMaterialIds = notInMaterialIds;
    }

}
