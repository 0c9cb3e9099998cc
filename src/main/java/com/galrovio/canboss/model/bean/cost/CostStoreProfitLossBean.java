/*
 * Holds a store-level profit-or-loss amount and rate, kept as text, plus a list of per-material
 * entries. Each entry records a material's id, name, unit, amount, quantity and rate. Entries
 * implement Android's Parcelable, so they can be written to a Parcel and rebuilt, for instance
 * inside a Bundle or Intent. Only the nested entry is parcelable; the outer bean is a plain
 * holder.
 */
package com.galrovio.canboss.model.bean.cost;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CostStoreProfitLossBean {

    private String storeProfitLostAmount;
    private String storeProfitLostRate;
    private List<StoreProfitLostDetailListResponseListBean> storeProfitLostDetailListResponseList;

    public String getStoreProfitLostAmount() {
        return storeProfitLostAmount;
    }

    public void setStoreProfitLostAmount(String storeProfitLostAmount) {
        this.storeProfitLostAmount = storeProfitLostAmount;
    }

    public String getStoreProfitLostRate() {
        return storeProfitLostRate;
    }

    public void setStoreProfitLostRate(String storeProfitLostRate) {
        this.storeProfitLostRate = storeProfitLostRate;
    }

    public List<StoreProfitLostDetailListResponseListBean> getStoreProfitLostDetailListResponseList() {
        return storeProfitLostDetailListResponseList;
    }

    public void setStoreProfitLostDetailListResponseList(List<StoreProfitLostDetailListResponseListBean> storeProfitLostDetailListResponseList) {
        this.storeProfitLostDetailListResponseList = storeProfitLostDetailListResponseList;
    }

    /**
     * writeToParcel flattens an entry, and CREATOR calls the Parcel constructor to rebuild it.
     * Both must touch the fields in the same order: one long followed by five strings.
     */
    public static class StoreProfitLostDetailListResponseListBean implements Parcelable {

        private long materialId;
        private String materialName;
        private String materialUnit;
        private String profitLostAmount;
        private String profitLostQuantity;
        private String profitLostRate;

        public long getMaterialId() {
            return materialId;
        }

        public void setMaterialId(long materialId) {
            this.materialId = materialId;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public String getMaterialUnit() {
            return materialUnit;
        }

        public void setMaterialUnit(String materialUnit) {
            this.materialUnit = materialUnit;
        }

        public String getProfitLostAmount() {
            return profitLostAmount;
        }

        public void setProfitLostAmount(String profitLostAmount) {
            this.profitLostAmount = profitLostAmount;
        }

        public String getProfitLostQuantity() {
            return profitLostQuantity;
        }

        public void setProfitLostQuantity(String profitLostQuantity) {
            this.profitLostQuantity = profitLostQuantity;
        }

        public String getProfitLostRate() {
            return profitLostRate;
        }

        public void setProfitLostRate(String profitLostRate) {
            this.profitLostRate = profitLostRate;
        }

        /**
         * Zero means the parcelled form carries no file descriptors or other special objects.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here is the read order in the Parcel constructor. A new field must
            // be added at the same position in both, or every later field is read from the wrong
            // slot.
            dest.writeLong(this.materialId);
            dest.writeString(this.materialName);
            dest.writeString(this.materialUnit);
            dest.writeString(this.profitLostAmount);
            dest.writeString(this.profitLostQuantity);
            dest.writeString(this.profitLostRate);
        }

        /**
         * Kept because declaring the Parcel constructor removes the implicit no-argument one.
         * Without it, entries could not be created empty and then filled through setters.
         */
        public StoreProfitLostDetailListResponseListBean() {
        }

        /**
         * Reads fields back in exactly the order writeToParcel wrote them; strings written as null
         * come back as null.
         */
        protected StoreProfitLostDetailListResponseListBean(Parcel in) {
            this.materialId = in.readLong();
            this.materialName = in.readString();
            this.materialUnit = in.readString();
            this.profitLostAmount = in.readString();
            this.profitLostQuantity = in.readString();
            this.profitLostRate = in.readString();
        }

        /**
         * Android looks up this field by name when unparcelling, so it must stay public, static
         * and named CREATOR. newArray lets the framework allocate typed arrays of entries.
         */
        public static final Creator<StoreProfitLostDetailListResponseListBean> CREATOR = new Creator<StoreProfitLostDetailListResponseListBean>() {
            @Override
            public StoreProfitLostDetailListResponseListBean createFromParcel(Parcel source) {
                return new StoreProfitLostDetailListResponseListBean(source);
            }

            @Override
            public StoreProfitLostDetailListResponseListBean[] newArray(int size) {
                return new StoreProfitLostDetailListResponseListBean[size];
            }
        };
    }
}
