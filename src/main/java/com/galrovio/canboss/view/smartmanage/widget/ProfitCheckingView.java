/*
 * Renders one row of a data check as it moves through idle, checking and result states. Callers
 * set the row name with setData and call startCheck to show a spinner. They then store the result
 * with setResponseData and call stopCheck, which reads only those stored fields to show either a
 * pass icon or the failure text with an optional label. reset returns the row to its grey idle
 * look. setResponseData must come before stopCheck, or the last stored values are used; with
 * nothing stored, mType is 0 and the row shows a pass.
 */
package com.galrovio.canboss.view.smartmanage.widget;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 数据检测view
 */

public class ProfitCheckingView extends FrameLayout {
    private TextView mTxtName;
    private TextView mTxtBusinessData;
    private ImageView mImgPass;
    private TextView mTxtNoPass;
    private AVLoadingIndicatorView mProgress;
    private Resources mResources;

    /**
     * These fields hold the result state that stopCheck reads: mType 0 means pass, and any other
     * value means failure.
     */
    String mExceptionStr;
    int mExceptionType;
    String mName;
    int mType;

    public ProfitCheckingView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public ProfitCheckingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ProfitCheckingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context){
        mResources = context.getResources();
        // attachToRoot is true, so the layout is added under this FrameLayout and the lookups
        // search its inflated children.
        View root = LayoutInflater.from(context).inflate(R.layout.view_smart_profit_check,this,true);
        mTxtName = root.findViewById(R.id.txt_name);
        mTxtBusinessData = root.findViewById(R.id.txt_business_data);
        mImgPass = root.findViewById(R.id.img_check_pass);
        mTxtNoPass = root.findViewById(R.id.txt_check_no_pass);
        mProgress = root.findViewById(R.id.progress);
    }

    public void setData(String name){
        mName = name;
        if(mTxtName!=null){
            mTxtName.setText(name);
        }
    }
    /**
     * This only stores the values, and nothing on screen changes until stopCheck runs.
     */
    public void setResponseData(int type,String exceptionStr,int exceptionType){
        mType = type;
        mExceptionStr = exceptionStr;
        mExceptionType = exceptionType;
    }

    public void startCheck(){
        mTxtName.setTextColor(mResources.getColor(R.color.a000000));
        mTxtName.setCompoundDrawablesWithIntrinsicBounds(mResources.getDrawable(R.mipmap.ico_smart_checking),null,null,null);
        mProgress.setVisibility(VISIBLE);
        mProgress.show();
    }

    public void stopCheck(){
        mTxtName.setTextColor(mResources.getColor(R.color.a000000));
        mTxtName.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);

        mProgress.setVisibility(GONE);
        mProgress.hide();

        if(mType==0){
            mImgPass.setVisibility(VISIBLE);
            mTxtNoPass.setVisibility(GONE);
            mTxtBusinessData.setVisibility(GONE);
        }else{
            mImgPass.setVisibility(GONE);
            mTxtNoPass.setVisibility(VISIBLE);
            mTxtNoPass.setText(mExceptionStr);
            // A positive exceptionType drops the right-hand icon, while zero or a negative value
            // shows the icon_goto drawable beside the text.
            if (mExceptionType>0) {
                mTxtNoPass.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            } else {
                mTxtNoPass.setCompoundDrawablesWithIntrinsicBounds(null,null,mResources.getDrawable(R.mipmap.icon_goto),null);
            }
            mTxtBusinessData.setVisibility(VISIBLE);
            // Types 1 to 3 each get a fixed label and any other value hides it, so type 4 shows
            // neither the icon nor the label, only the exception text.
            if(mExceptionType==1){
                mTxtBusinessData.setText("两次月盘存数据");
            }else if(mExceptionType==2){
                mTxtBusinessData.setText("营业数据不连续");
            }else if(mExceptionType==3){
                mTxtBusinessData.setText("毛利率指标异常");
            }else{
                mTxtBusinessData.setVisibility(GONE);
            }
        }
    }

    public void reset(){
        // Idle rows use the lighter d5d5d5 color, while startCheck and stopCheck switch it to
        // a000000. The texts are cleared so a reused row shows no old result.
        mTxtName.setTextColor(mResources.getColor(R.color.d5d5d5));
        mTxtName.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);

        mProgress.setVisibility(GONE);
        mProgress.hide();

        mImgPass.setVisibility(GONE);
        mTxtNoPass.setVisibility(GONE);
        mTxtNoPass.setText("");
        mTxtBusinessData.setVisibility(GONE);
        mTxtBusinessData.setText("");
    }
}
