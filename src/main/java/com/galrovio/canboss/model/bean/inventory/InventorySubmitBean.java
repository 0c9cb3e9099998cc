/*
 * Holds a stock count to send: the count id, the department, a status code, and two lists of
 * dishes and materials. The nested row types carry only an id, a count and, for materials, a net
 * weight flag. They are separate from the richer rows in InventoryRawBean, so callers copy only
 * these fields across.
 */
package com.galrovio.canboss.model.bean.inventory;

import java.util.List;

/**
 * 盘点提交或保存的请求
 */
public class InventorySubmitBean {

    /**
     * A boxed Long, so it can stay null, while departmentId and statusId are primitives that
     * default to 0.
     */
    private Long countId;
    private long departmentId;
    private int statusId;
    /**
     * Null until set; the bean does not create empty lists.
     */
    private List<DishListBean> dishList;
    private List<MaterialListBean> materialList;

    public Long getCountId() {
        return countId;
    }

    public void setCountId(Long countId) {
        this.countId = countId;
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public List<DishListBean> getDishList() {
        return dishList;
    }

    public void setDishList(List<DishListBean> dishList) {
        this.dishList = dishList;
    }

    public List<MaterialListBean> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<MaterialListBean> materialList) {
        this.materialList = materialList;
    }

    /**
     * 盘点的一道菜
     */
    public static class DishListBean {

        private long dishId;
        /**
         * A boxed Double, so a dish without a count can be sent as null rather than 0.
         */
        private Double quantity;

        public long getDishId() {
            return dishId;
        }

        public void setDishId(long dishId) {
            this.dishId = dishId;
        }

        public Double getQuantity() {
            return quantity;
        }

        public void setQuantity(Double quantity) {
            this.quantity = quantity;
        }
    }

    /**
     * 盘点的一种物料
     */
    public static class MaterialListBean {

        private long materialId;
        /**
         * Stored as a plain int flag with no values defined here.
         */
        private int isNetWeight;
        /**
         * A boxed Double, so it stays null unless set.
         */
        private Double quantity;

        public long getMaterialId() {
            return materialId;
        }

        public void setMaterialId(long materialId) {
            this.materialId = materialId;
        }

        public int getIsNetWeight() {
            return isNetWeight;
        }

        public void setIsNetWeight(int isNetWeight) {
            this.isNetWeight = isNetWeight;
        }

        public Double getQuantity() {
            return quantity;
        }

        public void setQuantity(Double quantity) {
            this.quantity = quantity;
        }
    }
}
