/*
 * Password-reset screen: it collects a phone number, a verification code and a new password,
 * checks them locally and passes them to the injected MainPresenter, which reports back through
 * the MainContract.View callbacks. onCreate injects before calling mainPresenter.start, because
 * the presenter field is null until inject runs. Requesting a code starts a 60-second countdown
 * that relabels the request button and makes it unclickable; onDestroy cancels the countdown. Each
 * request shows a loading indicator, and the matching callback hides it whether the request
 * succeeded or failed. Callbacks this screen does not use are empty.
 */
package com.galrovio.canboss.view.main;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.LoginBean;
import com.galrovio.canboss.model.bean.StoreLisBean;
import com.galrovio.canboss.utils.CheckDoubleClickUtils;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.InputFilterUtil;
import com.galrovio.canboss.view.BaseTitleActivity;

import java.util.List;

import javax.inject.Inject;

public class ForgetPwdActivity extends BaseTitleActivity implements View.OnClickListener, MainContract.View {

    EditText mNewPwd;
    EditText mInputPhone;
    TextView mConfirm;
    TextView mGetVerificationCode;
    EditText mVerificationCode;
    ImageButton mShowPwd;
    EditText mRepeatPwd;

    /**
     * These hold the last trimmed input read by onClick. The confirm branch overwrites both; the
     * code-request branch overwrites only mobile.
     */
    String mobile, newPwd;
    InputFilterUtil inputFilterUtil;
    /**
     * Records whether the new password is currently shown in clear text. Each tap on the toggle
     * button flips it.
     */
    boolean isShowPwd = false;
    /**
     * Holds the most recently started countdown so that onDestroy can cancel it.
     */
    CountdownTimer mTimer;

    @Inject
    MainPresenter mainPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        setTitle("忘记密码");

        // The presenter module gets this activity as its view, which is how presenter results
        // reach the callbacks below.
        DaggerMainComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .mainPresenterModule(new MainPresenterModule(this))
                .build()
                .inject(this);

        mInputPhone = (EditText) $(R.id.app_edit_input_phone);
        mVerificationCode = (EditText) $(R.id.app_edit_verification_code);
        mNewPwd = (EditText) $(R.id.app_edit_reset_pwd);
        mConfirm = (TextView) $(R.id.app_btn_confirm);
        mGetVerificationCode = (TextView) $(R.id.app_tv_get_verification_code);
        mShowPwd = (ImageButton) $(R.id.img_app_show_pwd);

        mConfirm.setOnClickListener(this);
        mGetVerificationCode.setOnClickListener(this);
        mShowPwd.setOnClickListener(this);
        inputFilterUtil = InputFilterUtil.getInstance();
        // Applies InputFilterUtil's space-and-Chinese filter to the new-password field, with 20 as
        // the length argument.
        inputFilterUtil.filterSpaceAndChinese(mNewPwd, 20);
        mainPresenter.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls that would update the button after
        // the screen is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.app_btn_confirm) {
            mobile = mInputPhone.getText().toString().trim();
            newPwd = mNewPwd.getText().toString().trim();
            String verificationCode = mVerificationCode.getText().toString().trim();

            // A reset is sent only when phone, password and code are non-empty after trimming and
            // the password has at least 6 characters. For example, " abc12 " trims to 5 and is
            // rejected.
            if (mobile.isEmpty() || newPwd.isEmpty() || verificationCode.isEmpty()) {
                Toast.makeText(this, "请输入手机号码/密码/验证码", Toast.LENGTH_LONG).show();
            } else {

                if (newPwd.length() < 6) {
                    Toast.makeText(this, "密码长度小于6，请重新输入", Toast.LENGTH_LONG).show();
                } else {
                    // The loading indicator shown here is hidden again in onForgetPwd.
                    mainPresenter.onForgetPwd(mobile, verificationCode, newPwd);
                    showLoading();
                }
            }
        } else if (view.getId() == R.id.app_tv_get_verification_code) {

            mobile = mInputPhone.getText().toString().trim();
            // The double-tap check comes after the phone is read but before validation. A fast
            // repeat tap is therefore dropped silently, with no toast.
            if (CheckDoubleClickUtils.isFastDoubleClick()) {
                return;
            }

            if (TextUtils.isEmpty(mobile)) {
                Toast.makeText(ForgetPwdActivity.this, "请输入手机号码", Toast.LENGTH_LONG).show();
            } else {
                //验证码倒计时
                mTimer = new CountdownTimer(60000, 1000);
                mTimer.start();
                mainPresenter.onGetVerificationCode(mobile);
                showLoading();
            }
        } else if(view.getId() == R.id.img_app_show_pwd){
            // The toggle does nothing while the password field is empty or contains only
            // whitespace.
            if (mNewPwd.getText().toString().trim().equals("")) {
                return;
            }
            // When the password is currently shown, this switches it back to masked dots;
            // otherwise it reveals the plain text.
            if (isShowPwd){
                mShowPwd.setImageResource(R.mipmap.icon_hide_pwd);
                mNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                mShowPwd.setImageResource(R.mipmap.icon_show_pwd);
                mNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            isShowPwd = !isShowPwd;
            mNewPwd.postInvalidate();
            // Changing the transformation can move the cursor. Resetting the selection to the text
            // length puts it after the last character. The Spannable check guards the cast.
            Editable e = mNewPwd.getText();
            if (e instanceof Spannable) {
                Spannable spanText = (Spannable) e;
                Selection.setSelection(spanText, e.length());
            }
        }
    }

    @Override
    public void onLogin(boolean status, LoginBean loginBean, String msg) {

    }

    @Override
    public void onGetVerificationCode(boolean status, String msg) {
        if (status) {
            hideLoading();
            Toast.makeText(ForgetPwdActivity.this, "验证码已发送到您的手机", Toast.LENGTH_SHORT).show();
        } else {
            hideLoading();
            Toast.makeText(ForgetPwdActivity.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onForgetPwd(boolean status, String msg) {
        if (status) {
            hideLoading();
            Toast.makeText(ForgetPwdActivity.this, "密码修改成功", Toast.LENGTH_LONG).show();
        } else {
            hideLoading();
            // Square brackets and "null," fragments are removed from the server message before it
            // is shown. For example, "[null,code expired]" becomes "code expired".
            CustomToast.showToastCenter(CanBossAppContext.getInstance(), msg.replace("[", "").replace("]", "").replace("null," , ""));
        }
    }

    @Override
    public void getStoreList(boolean status, List<StoreLisBean> storeLisBeans, String msg) {

    }

    @Override
    public void getCostGetStoreLis(boolean status, List<StoreLisBean> list, String msg) {

    }

    @Override
    public void onGetMessageNumber(boolean status, int count, String msg) {

    }

    @Override
    public void putMsgAlreadyProcessed(boolean status, String msg, CommonResult commonResult) {

    }

    /**
     * Declared as an inner class so it can update mGetVerificationCode directly.
     */
    public class CountdownTimer extends CountDownTimer {
        public CountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // l is the remaining time in milliseconds, and integer division truncates it. For
            // example, 59500 shows "59S". Setting clickable false on every tick keeps the button
            // disabled for the whole run.
            mGetVerificationCode.setText((l / 1000) + "S");
            mGetVerificationCode.setClickable(false);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button is relabelled and becomes clickable again so a
            // new code can be requested.
            mGetVerificationCode.setText("重新获取");
            mGetVerificationCode.setClickable(true);
        }
    }
}
