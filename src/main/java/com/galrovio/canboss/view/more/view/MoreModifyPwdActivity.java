/*
 * Screen for changing the password. onCreate finds the views and injects the presenter through a
 * component built with this activity as the contract view. The confirm button checks both fields,
 * then asks the presenter to change the password while a loading indicator shows. The presenter
 * answers through onModifyPassword, which hides the loading and either opens the login screen or
 * shows the error text. A second button switches the new-password field between masked and plain
 * text, and onDestroy tells the presenter to drop its pending request.
 */
package com.galrovio.canboss.view.more.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.bean.MoreModifyPwdBean;
import com.galrovio.canboss.utils.InputFilterUtil;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.main.LoginActivity;

import java.util.Arrays;

import javax.inject.Inject;

public class MoreModifyPwdActivity extends BaseTitleActivity implements View.OnClickListener, MoreModifyPwdContract.View {

    /**
     * False while the new password is masked. Each toggle click flips it after changing the icon
     * and the transformation.
     */
    private boolean mbDisplayFlg = false;

    ImageButton mModifywd;

    /**
     * Icon shown while the new password is visible in plain text.
     */
    private int mIconSelectIds = R.mipmap.iconfont_yincang_active;
    private int mIconUnselectIds;

    EditText mOldPwd;

    EditText mResetPwd;

    TextView mBtnconFirm;

    @Inject
    MoreModifyPwdPresenter mPresenter;

    @Inject
    CanBossAppContext appContext;

    @Inject
    StoreHolder mStoreHolder;

    String newPwd;
    String password;

    InputFilterUtil inputFilterUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_modifywd);
        // Injection must happen before mPresenter is used below. The module receives this
        // activity, so the presenter built from it reports back here.
        DaggerMoreModifyPwdComponent.builder().appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .moreModifyPwdPresenterModule(new MoreModifyPwdPresenterModule(this)).build().inject(this);
        setTitle(getResources().getString(R.string.change_pwd));
        mOldPwd =(EditText) $(R.id.more_txt_old_pwd);
        mResetPwd =(EditText) $(R.id.more_txt_reset_pwd);
        mBtnconFirm =(TextView) $(R.id.more_btn_confirm);
        mModifywd =(ImageButton) $(R.id.more_btn_modifywd);
        mBtnconFirm.setOnClickListener(this);
        mModifywd.setOnClickListener(this);
        inputFilterUtil = InputFilterUtil.getInstance();
        inputFilterUtil.filterSpaceAndChinese(mResetPwd,20);
        inputFilterUtil.filterSpaceAndChinese(mOldPwd,20);
        mPresenter.start();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id==R.id.more_btn_confirm){
            // Both values are trimmed, so a field holding only spaces counts as empty.
            password=mOldPwd.getText().toString().trim();
            newPwd=mResetPwd.getText().toString().trim();
            if(!newPwd.isEmpty()&&!password.isEmpty()){
                // Only the new password has a minimum length. For example, "abc12" (5 characters)
                // shows the toast and sends nothing, while "abc123" is sent. The old password is
                // only checked for being non-empty.
                if (!(newPwd.length()<6)){
                    mPresenter.modifyPassword(password,newPwd);
                    // Loading is shown after the request is issued, and onModifyPassword hides it
                    // on both success and failure.
                    showLoading();
                }else {
                    Toast.makeText(MoreModifyPwdActivity.this,"密码长度小于6，请重新输入",Toast.LENGTH_LONG).show();

                }
            }else {
                Toast.makeText(MoreModifyPwdActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();

            }
        }else if (id==R.id.more_btn_modifywd) {
            //改变显示状态设置明文显示或者隐藏
            if (!mbDisplayFlg) {
                mModifywd.setImageResource(mIconSelectIds);
                mResetPwd.setTransformationMethod(HideReturnsTransformationMethod
                        .getInstance());
            } else {
                mModifywd.setImageResource(R.mipmap.iconfont_yincang);
                mResetPwd.setTransformationMethod(PasswordTransformationMethod
                        .getInstance());
            }
            // Flipped only after both branches have read the old state, so the next click takes
            // the opposite branch.
            mbDisplayFlg = !mbDisplayFlg;
            //更新EditText内容
            mResetPwd.postInvalidate();
            //新的文本内容
            Editable etext = mResetPwd.getText();
            // Places the cursor after the last character of the new password once its display mode
            // has changed.
            if (etext instanceof Spannable) {
                Spannable spanText = (Spannable) etext;
                Selection.setSelection(spanText, etext.length());
            }
        }
    }

    @Override
    public void onModifyPassword(boolean isSuccess, MoreModifyPwdBean moreModifyPwdBean, String ...erroMessages) {
        if (isSuccess){
            hideLoading();
            Toast.makeText(MoreModifyPwdActivity.this,"密码修改成功",Toast.LENGTH_LONG).show();
            Intent intent=new Intent(MoreModifyPwdActivity.this,LoginActivity.class);
            // The login screen is started, but this activity is not finished here, so it stays on
            // the back stack.
            startActivity(intent);
        }else {
            hideLoading();
            // Arrays.toString turns the messages {"a","b"} into "[a, b]", and stripping the
            // brackets leaves "a, b". With no messages the toast text is empty.
            Toast.makeText(MoreModifyPwdActivity.this,Arrays.toString(erroMessages).replace("[","").replace("]",""),Toast.LENGTH_LONG).show();

        }
    }
}
