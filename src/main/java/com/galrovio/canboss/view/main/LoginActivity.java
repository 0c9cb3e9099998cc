/*
 * Runs the login screen. It reads the phone and password fields, checks them, and passes the phone
 * and the Base64 form of the password to the injected presenter, which answers through onLogin.
 * Credentials in the "loginParameter" preferences prefill the fields at creation. They are
 * rewritten on a click or a back press whenever both fields are non-empty. On success, onLogin
 * fills the static PermissionsHolder fields, the injected StoreHolder and the app context, then
 * starts MainActivity. An IsLoginEvent from EventBus leaves a message that is shown when the
 * activity next restarts.
 */
package com.galrovio.canboss.view.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.LoginBean;
import com.galrovio.canboss.model.bean.StoreLisBean;
import com.galrovio.canboss.model.event.IsLoginEvent;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.InputFilterUtil;
import com.galrovio.canboss.utils.RealmUtils;
import com.galrovio.canboss.view.BaseActivity;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity implements View.OnClickListener, MainContract.View {

    TextView mForgetPwd, mLogin;

    @Inject
    MainPresenter mPresenter;
    EditText mPhone;
    EditText mPwd;

    /**
     * Copied from the LoginBean in onLogin and then pushed into mStoreHolder and appContext.
     */
    String mSessionId, userId, userName, mobile, storeName, storeId;
    /**
     * Only written by getStoreList, which recounts it from zero on every successful reply.
     */
    int mStoreCount;
    boolean haveAccount;
    /**
     * Set by onEvent, cleared in onResume and checked in onRestart, where the value "isLogin"
     * shows the signed-in-elsewhere toast.
     */
    private String loginMsg = "";

    @Inject
    StoreHolder mStoreHolder;
    String mInputPhone;//登录的手机号码

    String mInputPwd;//登录的密码

    @Inject
    CanBossAppContext appContext;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    InputFilterUtil inputFilterUtil;
    /**
     * Makes a notification intent trigger at most one automatic login in onResume; onNewIntent
     * clears it for the next intent.
     */
    private boolean mNotificationHandled;

    /**
     * Storing the new intent lets onResume and onLogin read its extras through getIntent, and
     * clearing the flag allows one more automatic login.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mNotificationHandled = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);
        // Fills mPresenter, mStoreHolder and appContext, which onResume, onClick and onLogin rely
        // on; the module receives this activity as the view that gets the presenter's results.
        DaggerMainComponent.builder().appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .mainPresenterModule(new MainPresenterModule(this)).build().inject(this);
        initData();
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initData() {
        mPhone = (EditText) $(R.id.app_edit_phone);
        mPwd = (EditText) $(R.id.app_edit_pwd);
        mLogin = (TextView) $(R.id.app_btn_commit);
        mForgetPwd = (TextView) $(R.id.app_forget_pwd);
        ImageView cleanPhone = (ImageView) $(R.id.img_clear_phone);
        ImageView cleanPwd = (ImageView) $(R.id.img_clear_pwd);
        // Each clear icon is visible only while its field holds text, and it is hidden again as
        // soon as the field is emptied.
        RxTextView.textChanges(mPhone)
                .subscribe(charSequence -> {
                    if (!TextUtils.isEmpty(charSequence) && !charSequence.equals("")) {
                        cleanPhone.setVisibility(View.VISIBLE);
                    } else {
                        cleanPhone.setVisibility(View.GONE);
                    }
                });
        RxTextView.textChanges(mPwd)
                .subscribe(charSequence -> {
                    if (!TextUtils.isEmpty(charSequence) && !charSequence.equals("")) {
                        cleanPwd.setVisibility(View.VISIBLE);
                    } else {
                        cleanPwd.setVisibility(View.GONE);
                    }
                });
        mLogin.setOnClickListener(this);
        mForgetPwd.setOnClickListener(this);
        cleanPhone.setOnClickListener(this);
        cleanPwd.setOnClickListener(this);

        inputFilterUtil = InputFilterUtil.getInstance();
        inputFilterUtil.filterSpaceAndChinese(mPwd, 20);

        // The editor is kept for reuse by onClick, onLogin and onBackPressed. The fields are
        // prefilled only when both saved values are non-empty, so a lone saved phone is ignored.
        sp = getSharedPreferences("loginParameter", Context.MODE_PRIVATE);
        editor = sp.edit();
        String user_name = sp.getString("userName", "");
        String pass_word = sp.getString("pwd", "");
        if (!TextUtils.isEmpty(user_name) && !TextUtils.isEmpty(pass_word)) {
            mPhone.setText(user_name);
            mPwd.setText(pass_word);
        }
    }

    @Override
    protected void onResume() {
        // Android calls onRestart before onResume, so a message set while the activity was stopped
        // is shown there first and then cleared here.
        loginMsg = "";
        super.onResume();
        Intent intent = getIntent();
        // A launch from a notification logs in automatically with the current field values, once
        // per intent.
        if (!mNotificationHandled && intent.getBooleanExtra("formNotification", false)) {
            mNotificationHandled = true;
            String s = mPhone.getText().toString().trim();
            // Under 11 characters only shows a toast. For example, "1380013" has 7 characters, so
            // no request is sent.
            if (s.length() < 11) {
                CustomToast.showToastBottom(this, "请输入正确的手机号码");
            } else {
                mPresenter.Login(mPhone.getText().toString().trim(), base64(mPwd.getText().toString().trim()));
                showLoading();
            }
        }
    }

    @Override
    protected void onRestart() {
        if (loginMsg.equals("isLogin")) {
            CustomToast.showToastBottom(this, "您的账号在另一个地方登录");
            loginMsg = "";
        }
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released and the EventBus subscription dropped before the base class
        // tears down.
        mPresenter.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe
    @Override
    public void onEvent(IsLoginEvent event) {
        // Only stores the message; the toast waits for onRestart.
        loginMsg = event.getLoginMsg();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Checks run in order: both fields empty, phone empty, password empty, then phone shorter
        // than 11. Only input that passes all four reaches the presenter.
        if (id == R.id.app_btn_commit) {
            mInputPhone = mPhone.getText().toString().trim();
            mInputPwd = mPwd.getText().toString().trim();
            boolean phone = TextUtils.isEmpty(mInputPhone);
            boolean pwd = TextUtils.isEmpty(mInputPwd);
            // The non-short-circuit & gives the same result as && here, since both operands are
            // plain booleans.
            if (phone & pwd) {
                CustomToast.showToastBottom(this, "请输入手机号码和密码");
            } else if (phone) {
                CustomToast.showToastBottom(this, "请输入手机号码");
            } else if (pwd) {
                CustomToast.showToastBottom(this, "请输入密码");
            } else if (mInputPhone.length() < 11) {
                CustomToast.showToastBottom(this, "请输入正确的手机号码");
            } else {
                mPresenter.Login(mInputPhone, base64(mInputPwd));
                // The loading indicator stays up until onLogin hides it on either outcome.
                showLoading();
            }
        } else if (id == R.id.app_forget_pwd) {
            startActivity(new Intent(this, ForgetPwdActivity.class));
        } else if (id == R.id.img_clear_phone) {
            mPhone.setText("");
        } else if (id == R.id.img_clear_pwd) {
            mPwd.setText("");
        }
        // Runs for every clicked view, passing whatever the last login tap read; before any login
        // tap both values are null.
        mStoreHolder.setPwd(mInputPwd);
        mStoreHolder.setUserName(mInputPhone);

        // commit writes synchronously, whereas onLogin uses apply.
        if (!TextUtils.isEmpty(mInputPhone) && !TextUtils.isEmpty(mInputPwd)) {
            editor.putString("userName", mInputPhone);
            editor.putString("pwd", mInputPwd);
            editor.commit();
        }
    }

    /**
     * Base64.DEFAULT ends the output with a newline, so "abc" becomes "YWJj\n". The bytes come
     * from the platform default charset.
     */
    public String base64(String str) {
        String result = Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
        return result;
    }

    @Override
    public void onLogin(boolean success, LoginBean loginBean, String errorMessage) {
        if (success) {    //登录成功
            hideLoading();
            editor.putBoolean("is_landings", true);
            editor.apply();

            // A first login only records the mobile. When a different mobile logs in, the locally
            // stored purchase and applied-purchase data is cleared before the new mobile is saved.
            String lastLoginUser = sp.getString("lastLoginUser", "");
            if (TextUtils.isEmpty(lastLoginUser)) {//第一次登陆
                if (null != editor)
                    editor = sp.edit();
                editor.putString("lastLoginUser", loginBean.getMobile());
                editor.apply();
            } else {
                if (!lastLoginUser.equals(loginBean.getMobile())) {
                    RealmUtils.clearAllPurchaseData();
                    RealmUtils.clearAllMyApplyPurchaseData();
                    if (null != editor)
                        editor = sp.edit();
                    editor.putString("lastLoginUser", loginBean.getMobile());
                    editor.apply();
                }
            }

            PermissionsHolder.operatingAuthority = loginBean.getOperatingAuthority();
            PermissionsHolder.piAuthority = loginBean.getPiAuthority();

            // With both permission lists null or empty, the method stops after the toast. The
            // loading indicator is already hidden and is_landings and lastLoginUser are already
            // saved, but nothing else is set and no navigation happens.
            if ((PermissionsHolder.operatingAuthority == null || PermissionsHolder.operatingAuthority.size() < 1) && (PermissionsHolder.piAuthority == null || PermissionsHolder.piAuthority.size() < 1)) {
                CustomToast.showToastCenter(CanBossAppContext.getInstance(), "没有任何操作权限，请联系公司管理员！");
                return;
            }

            PermissionsHolder.mobile = loginBean.getMobile();
            PermissionsHolder.userName = loginBean.getUserName();

            PermissionsHolder.roleId = loginBean.getRoleId();
            // Headquarters is true only when roleId is exactly "1".
            PermissionsHolder.setHeadquarters(!TextUtils.isEmpty(PermissionsHolder.roleId) && "1".equals(PermissionsHolder.roleId));

            // Codes 1, 2 and 3 set the revenue, cost and expense flags, and any one of them also
            // sets finance to true. For example, [2] gives cost true, revenue and expense false,
            // and finance true.
            if (PermissionsHolder.operatingAuthority != null && PermissionsHolder.operatingAuthority.size() > 0) {

                if (PermissionsHolder.piAuthority != null && PermissionsHolder.piAuthority.size() > 0) {
                    PermissionsHolder.sPiPermission = true;
                } else {
                    PermissionsHolder.sPiPermission = false;
                }

                if (PermissionsHolder.operatingAuthority.contains(1)) {
                    PermissionsHolder.sRevenuePermission = true;//经营分析权限
                    PermissionsHolder.sFinancePermission = true;
                } else {
                    PermissionsHolder.sRevenuePermission = false;//经营分析权限
                }

                if (PermissionsHolder.operatingAuthority.contains(2)) {
                    PermissionsHolder.sCostPermission = true;//成本
                    PermissionsHolder.sFinancePermission = true;
                } else {
                    PermissionsHolder.sCostPermission = false;//成本
                }

                if (PermissionsHolder.operatingAuthority.contains(3)) {
                    PermissionsHolder.sExpensePermission = true;//费用
                    PermissionsHolder.sFinancePermission = true;
                } else {
                    PermissionsHolder.sExpensePermission = false;//费用
                }

                PermissionsHolder.setSmartManager(false);

            } else {
                // Without operating codes, every finance-related flag is false and only the PI
                // flag can be set, from piAuthority.
                PermissionsHolder.sFinancePermission = false;
                PermissionsHolder.sRevenuePermission = false;
                PermissionsHolder.sCostPermission = false;
                PermissionsHolder.sExpensePermission = false;

                PermissionsHolder.setSmartManager(false);

                if (PermissionsHolder.piAuthority != null && PermissionsHolder.piAuthority.size() > 0) {
                    PermissionsHolder.sPiPermission = true;
                } else {
                    PermissionsHolder.sPiPermission = false;
                }
            }

            Intent intent = new Intent(this, MainActivity.class);
            if (getIntent().getBooleanExtra("formNotification", false)) {
                intent.putExtra("message", getIntent().getStringExtra("message"));
                intent.putExtra("formNotification", true);
            }
            // startActivity only queues the launch, so the holder fields assigned below are in
            // place before MainActivity's lifecycle runs on this thread.
            startActivity(intent);
            PermissionsHolder.departmentId = loginBean.getDepartmentId();
            PermissionsHolder.departmentType = loginBean.getDepartmentType();
            PermissionsHolder.roleResponseList = loginBean.getRoleResponseList();
            PermissionsHolder.piStoreList = loginBean.getPiStoreList();
            PermissionsHolder.areaList = loginBean.getAreaList();

            // The loop breaks after the first entry, so the first store in piStoreList becomes the
            // current PI store.
            if (PermissionsHolder.piStoreList != null && PermissionsHolder.piStoreList.size() > 0) {
                for (LoginBean.PiStoreListBean storeBean : PermissionsHolder.piStoreList) {
                    PermissionsHolder.piStoreId = storeBean.getStoreId();
                    PermissionsHolder.piStoreName = storeBean.getStoreName();
                    PermissionsHolder.storePermission = storeBean;
                    break;
                }
            }

            mSessionId = loginBean.getSessionId();
            userId = loginBean.getUserId();
            userName = loginBean.getUserName();
            mobile = loginBean.getMobile();
            storeId = loginBean.getStoreId();
            // One store gives its own name and several give the all-stores label. A null or empty
            // list leaves storeName as it was, null on the first login.
            if (loginBean.getPiStoreList() != null && loginBean.getPiStoreList().size() == 1) {
                storeName = loginBean.getPiStoreList().get(0).getStoreName();
            } else if (loginBean.getPiStoreList() != null && loginBean.getPiStoreList().size() > 1) {
                storeName = "所有门店";
            }
            haveAccount = loginBean.isHaveAccount();

            mStoreHolder.setTenantId(loginBean.getTenantId());
            mStoreHolder.setStoreName(storeName);
            mStoreHolder.setStoreId(storeId);
            mStoreHolder.setRoleId(loginBean.getRoleId());
            mStoreHolder.setMobile(mobile);
            mStoreHolder.setUserId(userId);
            mStoreHolder.setUserName(userName);
            mStoreHolder.setSessionId(mSessionId);
            mStoreHolder.setPwd(mInputPwd);
            mStoreHolder.setTenantId(loginBean.getTenantId());
            appContext.setmStoreId(storeId);
            // More than one PI store marks the user as boss with data type 1; otherwise the user
            // is not boss and gets data type 3.
            if (loginBean.getPiStoreList() != null && loginBean.getPiStoreList().size() > 1) {
                appContext.setBoss(true);
                appContext.setmStoreDataType(1);//进销存所有类别
            } else {
                appContext.setBoss(false);
                appContext.setmStoreDataType(3);
            }
            appContext.setmStoreName(storeName);
            appContext.setmStoreId(storeId);

        } else {    //登录失败
            hideLoading();
            // Brackets are stripped from the message, so "[Wrong password]" is shown as "Wrong
            // password".
            CustomToast.showToastCenter(CanBossAppContext.getInstance(), errorMessage.replace("[", "").replace("]", ""));
        }
    }

    @Override
    public void putMsgAlreadyProcessed(boolean isSuccess, String info, CommonResult result) {

    }

    @Override
    public void getStoreList(boolean isRequestSuccess, List<StoreLisBean> info, String error) {
        if (isRequestSuccess) {
            mStoreCount = 0;
            // Sums the store counts of all groups. For example, groups with 3 and 2 stores give 5.
            for (int i = 0; i < info.size(); i++) {
                for (int j = 0; j < info.get(i).getStoreList().size(); j++) {
                    mStoreCount++;
                }
            }
        } else {
            CustomToast.showToastCenter(CanBossAppContext.getInstance(), error.replace("[", "").replace("]", ""));
        }
    }

    @Override
    public void getCostGetStoreLis(boolean isRequestSuccess, List<StoreLisBean> info, String error) {

    }

    @Override
    public void onGetMessageNumber(boolean isRequestSuccess, int getMessageNumber, String error) {

    }

    @Override
    public void onForgetPwd(boolean isRequestSuccess, String error) {

    }

    @Override
    public void onGetVerificationCode(boolean isRequestSuccess, String info) {

    }

    @Override
    public void onBackPressed() {
        // Saves the fields under the same rule as onClick, then finishes and opens the home screen
        // instead of returning to a previous activity.
        mInputPhone = mPhone.getText().toString().trim();
        mInputPwd = mPwd.getText().toString().trim();

        if (!TextUtils.isEmpty(mInputPhone) && !TextUtils.isEmpty(mInputPwd)) {
            editor.putString("userName", mInputPhone);
            editor.putString("pwd", mInputPwd);
            editor.commit();
        }

        LoginActivity.this.finish();
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);
    }
}
