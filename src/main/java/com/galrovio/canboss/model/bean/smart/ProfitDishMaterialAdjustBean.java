/*
 * Holds one dish, its per-material adjustments and an expand flag; each material entry pairs an
 * original quantity with an adjusted one under a name and a unit, and every accessor passes values
 * through unchanged.
 */
package com.galrovio.canboss.model.bean.smart;

import java.util.List;

/**
 * 菜品原料调整的一道菜
 */
public class ProfitDishMaterialAdjustBean {

    /**
     * The dish id is text, so ids are compared with equals, not ==.
     */
    private String dishId;
    private String dishName;
    /**
     * 该菜品各原料的投料调整，未设置时为 null
     */
    private List<MaterialListBean> materialList;
    /**
     * 列表中是否展开原料（仅界面状态，不来自服务器）
     */
    private boolean expand;

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public List<MaterialListBean> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<MaterialListBean> materialList) {
        this.materialList = materialList;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * 一种原料的原投料量与建议投料量，数量均为字符串
     */
    public static class MaterialListBean {

        private String materialName;
        /**
         * The unit is a string apart from the quantities, so a value like "2.5" and its unit stay
         * separate.
         */
        private String unitName;
        /**
         * Comparing the two quantities needs parsing first; DoubleOperation.removeEndZero, for
         * one, gives back non-numeric text unchanged.
         */
        private String originalQuantity;
        /**
         * Null until set, like every String field here.
         */
        private String adjustedQuantity;

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getOriginalQuantity() {
            return originalQuantity;
        }

        public void setOriginalQuantity(String originalQuantity) {
            this.originalQuantity = originalQuantity;
        }

        public String getAdjustedQuantity() {
            return adjustedQuantity;
        }

        public void setAdjustedQuantity(String adjustedQuantity) {
            this.adjustedQuantity = adjustedQuantity;
        }
    }
}
