/*
 * Shows a full-screen video at launch while it tries a silent login with stored credentials, then
 * routes to the main screen or the login screen. onCreate injects dependencies and starts
 * playback. When a saved login flag and a stored mobile and password exist, it also asks the
 * presenter to log in. The presenter reports back through loginSuccess, which fills the static
 * PermissionsHolder fields and the StoreHolder and sets isGoToMain. Navigation happens 3 seconds
 * after the video ends, or at once on the jump button, and both paths read isGoToMain and copy
 * notification extras from the current intent.
 */
package com.galrovio.canboss.view.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Button;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.bean.LoginBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseActivity;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.inject.Inject;

/**
 * Description：启动页
 */

public class SplashActivity extends BaseActivity implements SplashContract.View{
    /**
     * Routing state shared by loginSuccess, the timer and the jump button. A value of 1, after a
     * successful login with permissions, sends the user to MainActivity. A value of 0, the start
     * value and the value on login failure, sends the user to LoginActivity. A value of 3 marks
     * that the jump button already navigated, so neither branch matches.
     */
    int isGoToMain=0;

    @Inject
    CanBossAppContext appContext;

    String storeName;

    private CountdownTimer mCountdownTimer;
    @Inject StoreHolder mStoreHolder;
    @Inject SplashPresenter mPresenter;
    FullScreenVideoView mSplash;

    Button mJump;
    /**
     * Plain stored password, kept from onCreate so loginSuccess can write it back to the
     * StoreHolder after the server accepts the encoded form.
     */
    private String mPwd;




    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The timer and jump handlers call getIntent() when they fire, so replacing the intent
        // lets them read the formNotification and message extras of the newest launch.
        setIntent(intent);
    }
    @Override protected void onDestroy() {
        if (mCountdownTimer != null) {
            // Cancelling stops a pending onFinish from starting another activity after this one is
            // destroyed.
            mCountdownTimer.cancel();
        }
        super.onDestroy();
    }
    public String base64(String s) {
        // Uses the platform default charset; with Base64.DEFAULT the result is line-wrapped and
        // ends in a newline, and the login request receives it in exactly that form.
        return Base64.encodeToString(s.getBytes(), Base64.DEFAULT);
    }
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        // Injection must run before mPresenter and mStoreHolder are read below; the module hands
        // this activity to SplashPresenter as its view.
        DaggerSplashComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .splashPresenterModule(new SplashPresenterModule(this))
                .build().inject(this);
        mSplash= $(R.id.app_img_splash);
        mJump= $(R.id.btn_splash_jump);

        // Addresses a packaged resource by its numeric id through the android.resource scheme.
        String uri = "android.resource://" + getPackageName() + "/2131623936";
        mSplash.setVideoURI(Uri.parse(uri));
        mSplash.start();

        boolean isLogin=this.getSharedPreferences("loginParameter", MODE_PRIVATE).getBoolean("is_landings",false);
        // The silent login runs only when the saved flag is set and both stored values are
        // non-empty. Otherwise isGoToMain stays 0 and the user ends up on the login screen.
        if(isLogin&&mPresenter!=null){
            String mobile=mStoreHolder.getMobile();
            mPwd=mStoreHolder.getPwd();
            if(!TextUtils.isEmpty(mobile)&&!TextUtils.isEmpty(mPwd)){
                mPresenter.login(mobile,base64(mPwd));
            }
        }
        mSplash.setOnCompletionListener(mediaPlayer -> {
            mCountdownTimer = null;
            // The 1000 ms ticks do nothing, and only onFinish matters, 3000 ms after the video
            // ends. Whatever login reply has arrived during playback or this wait decides the
            // target.
            mCountdownTimer = new CountdownTimer(3000, 1000) {
                @Override public void onTick(long l) {
                }

                @Override public void onFinish() {
                    if (isGoToMain==1) {

                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        if (getIntent().getBooleanExtra("formNotification",false)) {

                            intent.putExtra("message",getIntent().getStringExtra("message"));
                            intent.putExtra("formNotification",true);
                        }
                        startActivity(intent);
                        SplashActivity.this.finish();

                    } else {
                        if (isGoToMain==0) {
                            Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                            if (getIntent().getBooleanExtra("formNotification",false)) {

                                intent.putExtra("message",getIntent().getStringExtra("message"));
                                intent.putExtra("formNotification",true);
                            }
                            startActivity(intent);
                            SplashActivity.this.finish();

                        }
                    }
                }
            };
            mCountdownTimer.start();
        });
        mJump.setOnClickListener(v -> {
            if (isGoToMain==1) {

                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                if (getIntent().getBooleanExtra("formNotification",false)) {

                    intent.putExtra("message",getIntent().getStringExtra("message"));
                    intent.putExtra("formNotification",true);
                }
                startActivity(intent);
            } else {
                if (isGoToMain==0) {
                    Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                    if (getIntent().getBooleanExtra("formNotification",false)) {

                        intent.putExtra("message",getIntent().getStringExtra("message"));
                        intent.putExtra("formNotification",true);
                    }
                    startActivity(intent);

                }

            } isGoToMain=3;
            // isGoToMain was just set to 3, so calling onFinish here matches neither branch and
            // starts no second activity.
            if(mCountdownTimer!=null){
                mCountdownTimer.onFinish();
            }
            finish();
        });

        //应用被带到前台且不是从通知启动时，直接关闭启动页
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Only launches from a notification keep the splash, so their message can still be
            // forwarded to the next screen.
            if (!getIntent().getBooleanExtra("formNotification",false)) {

                finish();
                return;
            }
        }




    }
    /** 获取进程的名称 */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline holds the arguments separated by NUL bytes, and readLine returns them as one
            // string. trim strips the trailing NUL because it drops every char up to U+0020.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();

            // Any read failure, including a missing /proc entry, yields null.
            return null;
        } finally {
            try {
                // reader stays null if opening failed, so only an opened file is closed.
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }
    /**
     * Receives the presenter's result on the main thread; null means the request failed.
     */
    @Override public void loginSuccess(LoginBean loginBean) {
        if(loginBean!=null){
            PermissionsHolder.operatingAuthority=loginBean.getOperatingAuthority();
            PermissionsHolder.piAuthority=loginBean.getPiAuthority();
            // When neither permission list holds an entry, the user sees a toast and isGoToMain
            // keeps its current value. That value is 0 unless it was set earlier, so routing goes
            // to the login screen.
            if(   (PermissionsHolder.operatingAuthority == null || PermissionsHolder.operatingAuthority.size() < 1)&&(null==PermissionsHolder.piAuthority||PermissionsHolder.piAuthority.size()<1)){
                CustomToast.showToastCenter(CanBossAppContext.getInstance(),"没有任何操作权限，请联系公司管理员！");
                return;
            }

            PermissionsHolder.mobile=loginBean.getMobile();
            PermissionsHolder.userName=loginBean.getUserName();
            PermissionsHolder.roleId=loginBean.getRoleId();
            // Headquarters status holds only for role id "1".
            PermissionsHolder.setHeadquarters(!TextUtils.isEmpty(PermissionsHolder.roleId) && "1".equals(PermissionsHolder.roleId));

            if (null != PermissionsHolder.operatingAuthority && PermissionsHolder.operatingAuthority.size() > 0) {
                if(  null!=PermissionsHolder.piAuthority&&  PermissionsHolder.piAuthority.size() > 0){
                    PermissionsHolder.sPiPermission = true;
                }else {
                    PermissionsHolder.sPiPermission = false;
                }
                // Codes 1, 2 and 3 grant revenue, cost and expense, and any one of them also
                // grants finance. For a list [1, 3], revenue is true, cost false, expense true and
                // finance true.
                if (PermissionsHolder.operatingAuthority.contains(1)) {
                    PermissionsHolder.sRevenuePermission = true;
                    PermissionsHolder.sFinancePermission = true;
                } else {
                    PermissionsHolder.sRevenuePermission = false;
                }
                if (PermissionsHolder.operatingAuthority.contains(2)) {
                    PermissionsHolder.sCostPermission = true;
                    PermissionsHolder.sFinancePermission = true;
                } else {
                    PermissionsHolder.sCostPermission = false;
                }
                if (PermissionsHolder.operatingAuthority.contains(3)) {
                    PermissionsHolder.sExpensePermission = true;
                    PermissionsHolder.sFinancePermission = true;
                } else {
                    PermissionsHolder.sExpensePermission = false;
                }
                PermissionsHolder.setSmartManager(false);
            } else {
                PermissionsHolder.setSmartManager(false);

                PermissionsHolder.sRevenuePermission = false;
                PermissionsHolder.sCostPermission = false;
                PermissionsHolder.sExpensePermission = false;
                PermissionsHolder.sFinancePermission = false;
                if(  null!=PermissionsHolder.piAuthority&&  PermissionsHolder.piAuthority.size() > 0){
                    PermissionsHolder.sPiPermission = true;
                }else {
                    PermissionsHolder.sPiPermission = false;
                }

            }
            PermissionsHolder.departmentId=loginBean.getDepartmentId();
            PermissionsHolder.departmentType=loginBean.getDepartmentType();
            PermissionsHolder.roleResponseList = loginBean.getRoleResponseList();
            PermissionsHolder.piStoreList = loginBean.getPiStoreList();
            PermissionsHolder.areaList=loginBean.getAreaList();

            if(null!=PermissionsHolder.piStoreList&& PermissionsHolder.piStoreList.size()>0){
                // The first PI store becomes the default store selection.
                LoginBean.PiStoreListBean storePermission=PermissionsHolder.piStoreList.get(0);
                PermissionsHolder.piStoreId=storePermission.getStoreId();
                PermissionsHolder.piStoreName=storePermission.getStoreName();
                PermissionsHolder.storePermission=storePermission;
            }
            // One store shows its own name and several show the all-stores label; an empty or null
            // list leaves storeName as it was.
            if (loginBean.getPiStoreList() != null && loginBean.getPiStoreList().size() == 1) {
                storeName= loginBean.getPiStoreList().get(0).getStoreName();
            } else if (loginBean.getPiStoreList() != null && loginBean.getPiStoreList().size() > 1) {
                storeName="所有门店";
            }
            mStoreHolder.setTenantId(loginBean.getTenantId());
            mStoreHolder.setStoreName(storeName);
            mStoreHolder.setStoreId(loginBean.getStoreId());
            mStoreHolder.setRoleId(loginBean.getRoleId());
            mStoreHolder.setMobile(loginBean.getMobile());
            mStoreHolder.setUserId(loginBean.getUserId());
            mStoreHolder.setUserName(loginBean.getUserName());
            mStoreHolder.setSessionId(loginBean.getSessionId());
            mStoreHolder.setPwd(mPwd);
            mStoreHolder.setTenantId(loginBean.getTenantId());
            appContext.setmStoreId(loginBean.getStoreId());
            // More than one PI store marks the user as boss with store data type 1; any other
            // count gives data type 3.
            if (loginBean.getPiStoreList() != null && loginBean.getPiStoreList().size() > 1) {
                appContext.setBoss(true);
                appContext.setmStoreDataType(1);
            } else {
                appContext.setBoss(false);
                appContext.setmStoreDataType(3);


            }
            appContext.setmStoreName(storeName);
            appContext.setmStoreId(loginBean.getStoreId());
            isGoToMain=1;
        }else{
            // A null result, which the presenter sends on error, routes to the login screen.
            isGoToMain=0;
        }
    }
    /**
     * Concrete base for the anonymous timer built in the completion listener; its own callbacks do
     * nothing.
     */
    public class CountdownTimer extends CountDownTimer {

        CountdownTimer(long  millisInFuture, long countDownInterval) {
            super(millisInFuture,countDownInterval );
        }

        @Override public void onTick(long l) {
        }

        @Override public void onFinish() {
        }

    }
}
