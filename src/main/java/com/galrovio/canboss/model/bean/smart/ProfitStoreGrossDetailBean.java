/*
 * Holds a store's gross profit detail: a data defect type code, a gross profit string and three
 * lists of affected dishes. Two lists, for dishes lacking a cost card and dishes with price
 * defects, share one nested type holding only a dish name; the third pairs a name with a gross
 * profit. Both nested types implement Android's Parcelable, writing and reading their strings in a
 * fixed order so they can pass through a Parcel, while the outer bean itself does not implement
 * it.
 */
package com.galrovio.canboss.model.bean.smart;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProfitStoreGrossDetailBean {

    private int dataDefectType;
    private String grossProfit;

    public int getDataDefectType() {
        return dataDefectType;
    }

    public void setDataDefectType(int dataDefectType) {
        this.dataDefectType = dataDefectType;
    }

    public String getGrossProfit() {
        return grossProfit;
    }

    public void setGrossProfit(String grossProfit) {
        this.grossProfit = grossProfit;
    }

    /**
     * Typed as ArrayList rather than List, and the setters store the given list itself;
     * costCardDefectDishList reuses DishPriceDefectListBean.
     */
    private ArrayList<DishPriceDefectListBean> costCardDefectDishList;
    private ArrayList<DishPriceDefectListBean> dishPriceDefectList;
    private ArrayList<GrossProfitAbnormalDishListBean> grossProfitAbnormalDishList;

    public ArrayList<DishPriceDefectListBean> getCostCardDefectDishList() {
        return costCardDefectDishList;
    }

    public void setCostCardDefectDishList(ArrayList<DishPriceDefectListBean> costCardDefectDishList) {
        this.costCardDefectDishList = costCardDefectDishList;
    }

    public ArrayList<DishPriceDefectListBean> getDishPriceDefectList() {
        return dishPriceDefectList;
    }

    public void setDishPriceDefectList(ArrayList<DishPriceDefectListBean> dishPriceDefectList) {
        this.dishPriceDefectList = dishPriceDefectList;
    }

    public ArrayList<GrossProfitAbnormalDishListBean> getGrossProfitAbnormalDishList() {
        return grossProfitAbnormalDishList;
    }

    public void setGrossProfitAbnormalDishList(ArrayList<GrossProfitAbnormalDishListBean> grossProfitAbnormalDishList) {
        this.grossProfitAbnormalDishList = grossProfitAbnormalDishList;
    }

    public static class DishPriceDefectListBean implements Parcelable {

        private String dishName;


        /**
         * Empty constructor kept next to the Parcel one, because declaring any constructor removes
         * Java's implicit default.
         */
        public DishPriceDefectListBean() {
        }

        public String getDishName() {
            return dishName;
        }

        public void setDishName(String dishName) {
            this.dishName = dishName;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes only the dish name; the Parcel constructor must read fields back in this same
            // order.
            dest.writeString(this.dishName);
        }

        protected DishPriceDefectListBean(Parcel in) {
            this.dishName = in.readString();
        }

        /**
         * Android looks up this field by the name CREATOR to rebuild entries from a Parcel;
         * newArray only allocates an array of null slots.
         */
        public static final Parcelable.Creator<DishPriceDefectListBean> CREATOR = new Parcelable.Creator<DishPriceDefectListBean>() {
            @Override
            public DishPriceDefectListBean createFromParcel(Parcel source) {
                return new DishPriceDefectListBean(source);
            }

            @Override
            public DishPriceDefectListBean[] newArray(int size) {
                return new DishPriceDefectListBean[size];
            }
        };
    }

    public static class GrossProfitAbnormalDishListBean implements Parcelable {

        private String dishName;
        private String grossProfit;


        public GrossProfitAbnormalDishListBean() {
        }

        public String getDishName() {
            return dishName;
        }

        public void setDishName(String dishName) {
            this.dishName = dishName;
        }

        public String getGrossProfit() {
            return grossProfit;
        }

        public void setGrossProfit(String grossProfit) {
            this.grossProfit = grossProfit;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes dishName then grossProfit, matching the reads in the Parcel constructor;
            // swapping either side would cross the two values.
            dest.writeString(this.dishName);
            dest.writeString(this.grossProfit);
        }

        /**
         * Protected, so outside this package only subclasses call it directly and other code
         * rebuilds entries through CREATOR.
         */
        protected GrossProfitAbnormalDishListBean(Parcel in) {
            this.dishName = in.readString();
            this.grossProfit = in.readString();
        }

        public static final Parcelable.Creator<GrossProfitAbnormalDishListBean> CREATOR = new Parcelable.Creator<GrossProfitAbnormalDishListBean>() {
            @Override
            public GrossProfitAbnormalDishListBean createFromParcel(Parcel source) {
                return new GrossProfitAbnormalDishListBean(source);
            }

            @Override
            public GrossProfitAbnormalDishListBean[] newArray(int size) {
                return new GrossProfitAbnormalDishListBean[size];
            }
        };
    }
}
