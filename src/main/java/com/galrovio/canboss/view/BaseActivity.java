/*
 * Base activity that the app's screens can extend. On creation it fetches the app context
 * singleton and registers itself with the default EventBus; onDestroy unregisters it. If the
 * system recreates it from saved state, it also starts the splash screen in a fresh task. It keeps
 * at most one loading view and one error alert at a time: each hide method dismisses its object
 * and clears the field, so the next show builds a new one. An IsLoginEvent carrying "isLogin"
 * opens the login screen.
 */
package com.galrovio.canboss.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.model.event.IsLoginEvent;
import com.galrovio.canboss.view.main.LoginActivity;
import com.galrovio.canboss.view.main.SplashActivity;
import com.galrovio.canboss.widget.CommonErrorAlert;
import com.galrovio.canboss.widget.MealTimeLoadingView;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseActivity extends RxAppCompatActivity {
    public CanBossAppContext mAppContext;
    MealTimeLoadingView loadingView;
    CommonErrorAlert errorAlert;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated; NEW_TASK plus CLEAR_TASK drops
        // the existing task and restarts from the splash screen. The rest of onCreate still runs.
        if (savedInstanceState != null) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        mAppContext = CanBossAppContext.getInstance();

        // Must stay paired with the unregister in onDestroy, or the bus keeps delivering events to
        // a destroyed activity.
        EventBus.getDefault().register(this);

    }

    /**
     * T is inferred from the assignment target, so no cast is written; a mismatched type fails
     * with ClassCastException at the call site.
     */
    protected final <T extends View> T $(@IdRes int id) {
        return findViewById(id);
    }

    protected final <T extends View> T $(View container, @IdRes int id) {
        return container.findViewById(id);
    }

    protected void createDialogLoading() {
        // Returns early when a loading view already exists, so repeated showLoading calls reuse
        // one view.
        if (loadingView != null) {
            return;
        }
        loadingView = new MealTimeLoadingView(this);
    }

    public void showLoading() {
        createDialogLoading();
        loadingView.showLoading();

    }

    public void hideLoading() {
        if (loadingView != null) {
            loadingView.hideLoading();
            loadingView.dismissLoading();
            // Clearing the field makes the next showLoading create a fresh view instead of reusing
            // a dismissed one.
            loadingView = null;
        }
    }

    /**
     * 服务器返回401的时候回到登录页面
     */
    @Subscribe
    public void onEvent(IsLoginEvent event) {
        String loginMsg = event.getLoginMsg();
        Log.d("BaseActivity", "服务器返回401时，回到登录页面");
        // A null message would throw NullPointerException here; only the exact string "isLogin"
        // opens the login screen.
        if (loginMsg.equals("isLogin")) {
            startActivity(new Intent(BaseActivity.this, LoginActivity.class));
        }
    }

    /**
     * Shows only while errorAlert is null. hideDialog clears the field, so a later call shows a
     * new alert.
     */
    public void showDialog(Context context, String errorMsg) {
        if (errorAlert == null) {
            errorAlert = new CommonErrorAlert(context, errorMsg);
            errorAlert.hideCancelBtn();
            errorAlert.show();
        }
    }

    public void hideDialog() {
        if (errorAlert != null) {
            errorAlert.dismiss();
            errorAlert = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 点击返回键关闭程序
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Back finishes the activity only when exactly one fragment is on the back stack; with
            // zero or several entries, the default handling runs.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onStartActivityForResult(int requestCode) {

    }

}
