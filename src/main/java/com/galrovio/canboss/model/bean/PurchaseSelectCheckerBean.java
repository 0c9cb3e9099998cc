/*
 * Holds one checker that can be picked, with the id, name, pinyin and role names from the sample
 * JSON plus two flags, isSameLetter and isChecked, that are not among the sample keys. It moves
 * through Parcel, so the Parcel constructor and writeToParcel must agree on order and types field
 * for field.
 */
package com.galrovio.canboss.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PurchaseSelectCheckerBean implements Parcelable {
    /**
     * checkerId : 13
     * checkerName : string
     * checkerPinYin : string
     * roleNameList : ["仓库管理员","仓库管理员11"]
     */

    private long checkerId;
    private String checkerName;
    private String checkerPinYin;
    /**
     * writeStringArray and createStringArray carry the array together with its length, and a null
     * array comes back as null.
     */
    private String[] roleNameList;
    /**
     * Each flag travels as one byte, 1 or 0, and any nonzero byte reads back as true.
     */
    private boolean isSameLetter;
    private boolean isChecked;

    public PurchaseSelectCheckerBean() {
    }

    /**
     * Reads the id, the texts and the role array first and the two flags last, mirroring
     * writeToParcel. Reordering either side swaps the values.
     */
    protected PurchaseSelectCheckerBean(Parcel in) {
        checkerId = in.readLong();
        checkerName = in.readString();
        checkerPinYin = in.readString();
        roleNameList = in.createStringArray();
        isSameLetter = in.readByte() != 0;
        isChecked = in.readByte() != 0;

    }

    public static final Creator<PurchaseSelectCheckerBean> CREATOR = new Creator<PurchaseSelectCheckerBean>() {
        @Override
        public PurchaseSelectCheckerBean createFromParcel(Parcel in) {
            return new PurchaseSelectCheckerBean(in);
        }

        @Override
        public PurchaseSelectCheckerBean[] newArray(int size) {
            return new PurchaseSelectCheckerBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the Parcel constructor reads. The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(checkerId);
        dest.writeString(checkerName);
        dest.writeString(checkerPinYin);
        dest.writeStringArray(roleNameList);
        dest.writeByte((byte) (isSameLetter?1:0));
        dest.writeByte((byte) (isChecked?1:0));
    }

    public boolean isSameLetter() {
        return isSameLetter;
    }

    /**
     * The setters drop the "is" prefix (setSameLetter, setChecked), while the getters are
     * isSameLetter() and isChecked().
     */
    public void setSameLetter(boolean sameLetter) {
        isSameLetter = sameLetter;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public long getCheckerId() {
        return checkerId;
    }

    public void setCheckerId(long checkerId) {
        this.checkerId = checkerId;
    }

    public String getCheckerName() {
        return checkerName;
    }

    public void setCheckerName(String checkerName) {
        this.checkerName = checkerName;
    }

    public String getCheckerPinYin() {
        return checkerPinYin;
    }

    public void setCheckerPinYin(String checkerPinYin) {
        this.checkerPinYin = checkerPinYin;
    }

    public String[] getRoleNameList() {
        return roleNameList;
    }

    public void setRoleNameList(String[] roleNameList) {
        this.roleNameList = roleNameList;
    }

}
