/*
 * Carries a list of dishes, each a long id and a BigDecimal quantity, and makes both the request
 * and each dish Parcelable. The outer writeToParcel sends the list with writeList, which tags each
 * element with its type and class name. The Parcel constructor reads the list back with readList
 * into a fresh ArrayList, using DishListBean's class loader.
 */
package com.galrovio.canboss.model.bean.requestbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PurchaseMadeMaterialDocumentsReq implements Parcelable {

   private List<DishListBean> dishList;

    public List<DishListBean> getDishList() {
        return dishList;
    }

    public void setDishList(List<DishListBean> dishList) {
        this.dishList = dishList;
    }

    public static class DishListBean implements Parcelable {
        private long dishId;
        private BigDecimal dishNum;

        public long getDishId() {
            return dishId;
        }

        public void setDishId(long dishId) {
            this.dishId = dishId;
        }

        public BigDecimal getDishNum() {
            return dishNum;
        }

        public void setDishNum(BigDecimal dishNum) {
            this.dishNum = dishNum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeLong(this.dishId);
            // BigDecimal goes through Java serialization, which keeps its exact digits and scale.
            // A null quantity is read back as null.
            out.writeSerializable(this.dishNum);
        }

        public DishListBean() {
        }

        protected DishListBean(Parcel in) {
            this.dishId = in.readLong();
            // Reads the id and then the serialized quantity, in the order writeToParcel wrote
            // them.
            this.dishNum = (BigDecimal) in.readSerializable();
        }

        public static final Creator<DishListBean> CREATOR = new Creator<DishListBean>() {
            @Override
            public DishListBean createFromParcel(Parcel source) {
                return new DishListBean(source);
            }

            @Override
            public DishListBean[] newArray(int size) {
                return new DishListBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // A null dishList is written as a length of -1, which readList treats as no elements. It
        // therefore comes back as an empty list rather than null.
        out.writeList(this.dishList);
    }

    public PurchaseMadeMaterialDocumentsReq() {
    }

    protected PurchaseMadeMaterialDocumentsReq(Parcel in) {
        // readList appends into an existing list, so the list has to be created before the read.
        this.dishList = new ArrayList<DishListBean>();
        // The class loader lets readList resolve DishListBean from the class name stored with each
        // element.
        in.readList(this.dishList, DishListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PurchaseMadeMaterialDocumentsReq> CREATOR = new Parcelable.Creator<PurchaseMadeMaterialDocumentsReq>() {
        @Override
        public PurchaseMadeMaterialDocumentsReq createFromParcel(Parcel source) {
            return new PurchaseMadeMaterialDocumentsReq(source);
        }

        @Override
        public PurchaseMadeMaterialDocumentsReq[] newArray(int size) {
            return new PurchaseMadeMaterialDocumentsReq[size];
        }
    };
}
