/*
 * Screen for adding a material to the temporary purchase data. onCreate injects the presenter,
 * reads the category and class ids from the intent, and lets initData wire the views. The confirm
 * button validates four fields, refills one shared request and sends it through the presenter. The
 * presenter calls back onPurchaseAddMaterialResult or showError, and both hide the loading
 * indicator. On success the typed values, plus the returned id and price, go back to the caller in
 * a list. Two input filters keep count and amount in range while the user types.
 */
package com.galrovio.canboss.view.purchase.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseMaterialDetailBean;
import com.galrovio.canboss.model.bean.PurchaseTempAddMaterialBean;
import com.galrovio.canboss.model.bean.requestbean.PurchaseAddMaterialReq;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.widget.CommonErrorAlert;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 采购临时数据 添加物料界面
 * 数值输入问题
 * 数量可处理整数位最大5位，小数位最多2位。
 * 金额可处理整数位最大9位，小数位最多2位。
 */

public class PurchaseTempAddMaterialActivity extends BaseTitleActivity implements PurchaseTempAddMaterialContract.View {
    @Inject
    PurchaseTempAddMaterialPresenter addMaterialPresenter;

    Button mPurchaseConfirmAdd;
    EditText mMaterialNameEdt, mMaterialCountEdt, mMaterialUnitEdt, mMaterialAmountEdt;
    /**
     * Trimmed text captured on each valid click; onPurchaseAddMaterialResult reads these later to
     * build the returned row.
     */
    String mMaterialName, mMaterialCount, mMaterialUnit, mMaterialAmount;//物料名称、数量、单位、金额

    /**
     * Read from the intent extras categoryId and classId, each 0 when absent; classId is also
     * copied into the returned row.
     */
    int mCategoryId;//物料分类
    long mClassId;//物料子类
    /**
     * Created once in initData and overwritten on every valid click, so a retry replaces the
     * earlier values.
     */
    PurchaseAddMaterialReq addMaterialReq;
    ArrayList<PurchaseMaterialDetailBean> materialDetailBeanLis;
    PurchaseMaterialDetailBean materialDetailBean;

    private double min = 0.000;   // 最小值
    private double countMax = 99999.99; // 数量 最大值,可处理整数位最大5位，小数位最多2位
    private double amountMax = 999999999.99;   // 金额 最大值,可处理整数位最大9位，小数位最多2位
    /**
     * Limit on the text from the last dot to the end, counting the dot itself. With 3, ".25" has
     * length 3 and passes, while ".255" has length 4 and is refused.
     */
    private int pointDecimal = 3;   //小数点及其后位数的上限

    public static final int PURCHASE_TEMP_ADD_OTHER_MATERIAL = 3;  //其他物料添加返回码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_temp_add_material);
        // Injection must finish before initData, because the click handler uses
        // addMaterialPresenter. The module hands this activity to the presenter as its view.
        DaggerPurchaseTempAddMaterialComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .purchaseTempAddMaterialPresenterModule(new PurchaseTempAddMaterialPresenterModule(this))
                .build().inject(this);
        setTitle("添加物料");
        mCategoryId = getIntent().getIntExtra("categoryId", 0);
        mClassId = getIntent().getLongExtra("classId", 0L);
        initData();
    }

    private void initData() {
        mPurchaseConfirmAdd = (Button) $(R.id.btn_purchase_add_confirm);
        mMaterialNameEdt = (EditText) $(R.id.edt_purchase_material_name);
        mMaterialCountEdt = (EditText) $(R.id.edt_purchase_material_count);
        mMaterialUnitEdt = (EditText) $(R.id.edt_purchase_material_unit);
        mMaterialAmountEdt = (EditText) $(R.id.edt_purchase_material_amount);
        materialDetailBeanLis = new ArrayList<>();
        addMaterialReq = new PurchaseAddMaterialReq();
        mPurchaseConfirmAdd.setOnClickListener(view -> {
            mMaterialName = mMaterialNameEdt.getText().toString().trim();
            mMaterialCount = mMaterialCountEdt.getText().toString().trim();
            mMaterialUnit = mMaterialUnitEdt.getText().toString().trim();
            mMaterialAmount = mMaterialAmountEdt.getText().toString().trim();
            materialDetailBean = new PurchaseMaterialDetailBean();
            // Checks run in field order and stop at the first empty field, so each click shows at
            // most one prompt and sends nothing.
            if (TextUtils.isEmpty(mMaterialName)) {
                CustomToast.showToastCenter(this, "请输入物料名称");
            } else if (TextUtils.isEmpty(mMaterialCount)) {
                CustomToast.showToastCenter(this, "请输入物料数量");
            } else if (TextUtils.isEmpty(mMaterialUnit)) {
                CustomToast.showToastCenter(this, "请输入物料单位");
            } else if (TextUtils.isEmpty(mMaterialAmount)) {
                CustomToast.showToastCenter(this, "请输入物料金额");
            } else {
                addMaterialReq.setUnitName(mMaterialUnit);
                addMaterialReq.setMaterialCategoryId(mCategoryId);
                addMaterialReq.setMaterialClassId(mClassId);
                addMaterialReq.setMaterialName(mMaterialName);
                // If either value fails to parse, the handler logs it, shows a toast and returns,
                // so no request is sent and no loading is shown.
                try {
                    addMaterialReq.setQuantity(Double.parseDouble(mMaterialCount));
                    addMaterialReq.setAmount(Double.parseDouble(mMaterialAmount));
                } catch (NumberFormatException nfe) {
                    Logger.e(nfe.toString());
                    CustomToast.showToastCenter(this, "请输入正确的数量和金额");
                    return;
                }
                addMaterialPresenter.purchaseTempAddMaterial(addMaterialReq);
                // Results are delivered on the main thread, so the callbacks that hide loading run
                // after this line even when the request is quick.
                showLoading();
            }
        });
        mMaterialCountEdt.setFilters(new InputFilter[]{new InputFilterMinMax()});
        mMaterialAmountEdt.setFilters(new InputFilter[]{new InputAmountFilterMinMax()});
    }

    @Override
    public void onPurchaseAddMaterialResult(PurchaseTempAddMaterialBean temAddMaterialBean) {
        hideLoading();
        if (temAddMaterialBean != null) {
            Intent intent = new Intent(this, PurchaseAddDishActivity.class);
            // Count and amount go back as the trimmed text the user typed, while material id and
            // unit price come from the server response.
            materialDetailBean.setMaterialName(mMaterialName);
            materialDetailBean.setCount(mMaterialCount);
            materialDetailBean.setUnitName(mMaterialUnit);
            materialDetailBean.setMaterialId(temAddMaterialBean.getMaterialId());
            materialDetailBean.setUnitPrice(temAddMaterialBean.getPrice());
            materialDetailBean.setTotalAmount(mMaterialAmount);
            materialDetailBean.setMaterialClassId(mClassId);
            materialDetailBeanLis.add(materialDetailBean);
            intent.putParcelableArrayListExtra("addMaterialResult", materialDetailBeanLis);
            // The caller receives result code 3 with the list under addMaterialResult, and finish
            // closes this screen.
            setResult(PURCHASE_TEMP_ADD_OTHER_MATERIAL, intent);  //PurchaseAddDishActivity在从其他物料  添加
            finish();
        }
    }

    @Override
    public void showError(int resultCode, String error) {
        hideLoading();
        // Only this one server code opens a modal alert with the cancel button hidden. Codes 0 and
        // 2, which the presenter uses for network and other failures, fall through to a bottom
        // toast, as does every other code.
        if (resultCode == 5010001) {
            CommonErrorAlert alert = new CommonErrorAlert(this, error);
            alert.hideCancelBtn();
            alert.setBtnTips("知道了");
            alert.show();
        } else {
            CustomToast.showToastBottom(this, error);
        }
    }

    /**
     * Quantity filter. It builds the text the edit would produce and returns null to accept the
     * edit only if the text passes the decimal, leading-character and 0 to 99999.99 checks.
     * Otherwise it returns "", which drops the typed characters.
     */
    private class InputFilterMinMax implements InputFilter {


        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // dest is the old text and source the insertion. Removing dstart..dend from dest and
            // inserting at dstart gives the candidate text.
            String newStr = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length());
            String str = stringInsert(newStr, source.toString(), dstart);
            if (str.contains(".")) {
                String tempStr = str.substring(str.lastIndexOf("."), str.length());
                // The decimal cap applies only when the edit lands at or after the dot. Typing "5"
                // at the end of "1.23" gives "1.235", which is refused.
                if (tempStr.length() > pointDecimal) {
                    if (str.lastIndexOf(".") <= dstart) {
                        return "";
                    }

                }
            }
            // A leading dot or "00" is refused even though parseDouble would accept it; a single
            // leading zero, as in "0.5", still passes.
            if (str.startsWith(".")) {
                return "";
            }
            if (str.startsWith("00")) {
                return "";
            }
            // Clearing the field leaves "", which fails to parse and makes the filter return "".
            // For a deletion the replacement is already empty, so the field still clears.
            try {
                //这里的dest是原内容，source是输入的内容，目前不需要对输入内容进行特殊处理
                Double input = Double.parseDouble(str);
                // Example: with "99999" typed, another "9" gives 999999, which is above 99999.99
                // and is refused. Typing ".9" instead gives 99999.9, which is kept.
                if (isInRange(min, countMax, input)) {
                    return null;
                }
            } catch (NumberFormatException nfe) {
                Logger.e(nfe.toString());
            }
            return "";
        }

        private String stringInsert(String src, String addStr, int intex) {
            String str = src.substring(0, intex) + addStr + src.substring(intex, src.length());
            return str;
        }

        /**
         * 判断是否在最大值和最小值之间
         */
        private boolean isInRange(double a, double b, double c) {
            return b > a ? c >= a && c <= b : c >= b && c <= a;
        }

    }

    /**
     * Same checks as the quantity filter, with amountMax as the upper bound: 999999999.99 passes
     * and 1000000000 is refused.
     */
    private class InputAmountFilterMinMax implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String newStr = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length());
            String str = stringInsert(newStr, source.toString(), dstart);
            if (str.contains(".")) {
                String tempStr = str.substring(str.lastIndexOf("."), str.length());
                if (tempStr.length() > pointDecimal) {
                    if (str.lastIndexOf(".") <= dstart) {
                        return "";
                    }

                }
            }
            if (str.startsWith(".")) {
                return "";
            }
            if (str.startsWith("00")) {
                return "";
            }
            try {
                //这里的dest是原内容，source是输入的内容，目前不需要对输入内容进行特殊处理
                Double input = Double.parseDouble(str);
                if (isInRange(min, amountMax, input)) {
                    return null;
                }
            } catch (NumberFormatException nfe) {
                Logger.e(nfe.toString());
            }
            return "";
        }

        private String stringInsert(String src, String addStr, int intex) {
            String str = src.substring(0, intex) + addStr + src.substring(intex, src.length());
            return str;
        }

        /**
         * 判断是否在最大值和最小值之间
         */
        private boolean isInRange(double a, double b, double c) {
            return b > a ? c >= a && c <= b : c >= b && c <= a;
        }
    }
}
