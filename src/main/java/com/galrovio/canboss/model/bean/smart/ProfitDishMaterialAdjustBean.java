package com.galrovio.canboss.model.bean.smart;

/**
 * 菜品原料调整的一道菜
 */
public class ProfitDishMaterialAdjustBean {

    private String dishId;
    private String dishName;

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
}
