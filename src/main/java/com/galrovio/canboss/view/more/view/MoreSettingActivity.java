/*
 * Settings screen with four clickable views, each registered to the single onClick, which
 * dispatches on the view id. Change password opens MoreModifyPwdActivity. Clear cache reads the
 * current cache size first and asks for confirmation, then clears the cache and reports the size
 * it read. Log out asks for confirmation, then resets every static PermissionsHolder value,
 * unbinds the push alias, clears the stored purchase data, rewrites the login and smart manager
 * preferences, empties the three remembered store selections and returns to LoginActivity.
 */
package com.galrovio.canboss.view.more.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.utils.MyDataCleanManagerUtils;
import com.galrovio.canboss.utils.RealmUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.main.LoginActivity;
import com.galrovio.canboss.widget.CommonErrorAlert;

/**
 * 设置
 */
public class MoreSettingActivity extends BaseTitleActivity implements View.OnClickListener {

    /**
     * Bound in onCreate from the settings layout; all four use this activity as their click
     * listener.
     */
    RelativeLayout mVersionUpdate;
    RelativeLayout mChangePwd;
    RelativeLayout mClearCache;
    TextView mLogOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_setting);
        setTitle("设置");
        mVersionUpdate = $(R.id.rel_more_set_version_update);
        mChangePwd = $(R.id.rel_more_set_change_pwd);
        mClearCache = $(R.id.rel_more_set_clear_cache);
        mLogOut = $(R.id.btn_more_log_out);

        // Registering the activity itself means every tap reaches the same onClick, which
        // dispatches on v.getId().
        mChangePwd.setOnClickListener(this);
        mClearCache.setOnClickListener(this);
        mLogOut.setOnClickListener(this);
        mVersionUpdate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_more_set_change_pwd:
                startActivity(new Intent(this, MoreModifyPwdActivity.class));
                break;
            case R.id.rel_more_set_clear_cache:
                try {
                    // The size is read before clearing so the toast can report what was freed. If
                    // reading the size or building the dialog throws, the exception is only
                    // printed and no dialog appears.
                    String total = MyDataCleanManagerUtils.getTotalCacheSize(this);
                    CommonErrorAlert alert = new CommonErrorAlert(this, "是否清理缓存？");
                    alert.setBtnColor("#df302b");
                    // Runs only when the user confirms; closing the dialog any other way leaves
                    // the cache untouched.
                    alert.setOnEmptyListener(() -> {
                        MyDataCleanManagerUtils.clearAllCache(this);
                        alert.dismiss();
                        // When the size text begins with "0", the toast omits the amount;
                        // otherwise the text is placed between 已清除 and 缓存.
                        if (total.startsWith("0")) {
                            Toast.makeText(this, "已清除缓存", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, "已清除" + total + "缓存", Toast.LENGTH_SHORT).show();
                        }
                    });
                    alert.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_more_log_out:
                // The reset below runs only from setEmpty, which the alert calls on confirmation.
                CommonErrorAlert alert = new CommonErrorAlert(this, getResources().getString(R.string.quit_info));
                alert.setOnEmptyListener(new CommonErrorAlert.OnEmptyListener() {
                    @Override
                    public void setEmpty() {
                        // These are static fields, so without this reset the previous account's
                        // permissions, ids, department and lists would remain in the process for
                        // the next login.
                        PermissionsHolder.sRevenuePermission = false;
                        PermissionsHolder.sCostPermission = false;
                        PermissionsHolder.sExpensePermission = false;
                        PermissionsHolder.sPiPermission = false;
                        PermissionsHolder.sFinancePermission = false;
                        PermissionsHolder.sRawCountId = 0L;
                        PermissionsHolder.sFixedCountId = 0L;
                        PermissionsHolder.sEasyCountId = 0L;
                        PermissionsHolder.piStoreId = 0;
                        PermissionsHolder.departmentId = 0;
                        PermissionsHolder.departmentName = "";
                        PermissionsHolder.departmentType = 0;
                        PermissionsHolder.topDepartmentId = 0;
                        PermissionsHolder.topDepartmentType = 0;
                        PermissionsHolder.mobile = "";      //手机号
                        PermissionsHolder.userName = "";    //用户名
                        PermissionsHolder.roleId = "";      //角色id
                        PermissionsHolder.isCheckForPurchase = false;
                        PermissionsHolder.operatingAuthority = null;
                        PermissionsHolder.piAuthority = null;          //P&I权限
                        PermissionsHolder.roleResponseList = null;
                        PermissionsHolder.areaList = null;
                        PermissionsHolder.piStoreList = null;
                        PermissionsHolder.storePermission = null;
                        PermissionsHolder.sCurrentInventoryJurisdiction = 0;

                        //解绑 别名
                        JPushInterface.deleteAlias(MoreSettingActivity.this, 101);
                        //清除数据
                        RealmUtils.clearAllPurchaseData();
                        // Writes false to two keys in the loginParameter preferences. apply writes
                        // to disk in the background, so the navigation below does not wait for it.
                        SharedPreferences.Editor editor = getSharedPreferences("loginParameter", MODE_PRIVATE).edit();
                        editor.putBoolean("is_landings", false);
                        editor.putBoolean("isFirstShowMainGuide", false);
                        editor.apply();

                        // Turns off the module visibility flags through their setters rather than
                        // by direct field writes.
                        PermissionsHolder.setMoreShowPi(false);
                        PermissionsHolder.setMoreShowSmartManager(false);
                        PermissionsHolder.setHeadquarters(false);
                        PermissionsHolder.setSmartManager(false);

                        // Sets both first-show keys back to true in the smart_manager_config
                        // preferences.
                        SharedPreferences.Editor editor2 = getSharedPreferences("smart_manager_config", MODE_PRIVATE).edit();
                        editor2.putBoolean("smart_profit_first_show_reach_lv2", true);
                        editor2.putBoolean("smart_profit_first_show_reach_lv3", true);
                        editor2.apply();

                        CanBossAppContext.getInstance().setMainCurrentSelectStoreId("");
                        CanBossAppContext.getInstance().setPiCurrentSelectStoreId("");
                        CanBossAppContext.getInstance().setSmartManageCurrentSelectStoreId("");

                        //返回登录页
                        Intent intent = new Intent(MoreSettingActivity.this, LoginActivity.class);
                        // CLEAR_TOP removes any activities above an existing LoginActivity in the
                        // task, and finish() also closes this screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                });
                // Nothing is reset until the user confirms in this dialog.
                alert.show();
        }
    }
}
