package com.galrovio.canboss.SpringView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galrovio.canboss.R;

/**
 * <p>
 * <p>上拉加载的底部</p>
 * <p>
 * Shows "上拉加载更多", "松开加载" once pulled past its own height, and a spinner with
 * "正在加载..." while loading.
 */
public class DefaultFooter implements SpringView.DragHander {

    private final Context mContext;
    private TextView mTxtState;
    private ProgressBar mProgress;

    public DefaultFooter(Context context) {
        this.mContext = context;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.widget_spring_footer, parent, false);
        mTxtState = view.findViewById(R.id.txt_spring_footer_state);
        mProgress = view.findViewById(R.id.pb_spring_footer);
        mTxtState.setText(R.string.spring_footer_pull);
        mProgress.setVisibility(View.GONE);
        return view;
    }

    @Override
    public int getDragLimitHeight(View rootView) {
        return rootView.getMeasuredHeight();
    }

    @Override
    public void onLimitDes(View rootView, boolean overLimit) {
        mTxtState.setText(overLimit ? R.string.spring_footer_release : R.string.spring_footer_pull);
    }

    @Override
    public void onStartAnim() {
        mProgress.setVisibility(View.VISIBLE);
        mTxtState.setText(mContext.getString(R.string.spring_footer_loading));
    }

    @Override
    public void onFinishAnim() {
        mProgress.setVisibility(View.GONE);
        mTxtState.setText(R.string.spring_footer_pull);
    }
}
