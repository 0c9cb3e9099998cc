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
 * <p>下拉刷新的头部</p>
 * <p>
 * Shows "下拉刷新", "松开刷新" once pulled past its own height, and a spinner with "正在刷新..."
 * while refreshing.
 */
public class MyRefreshHeader implements SpringView.DragHander {

    private final Context mContext;
    private TextView mTxtState;
    private ProgressBar mProgress;

    public MyRefreshHeader(Context context) {
        this.mContext = context;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.widget_spring_header, parent, false);
        mTxtState = view.findViewById(R.id.txt_spring_header_state);
        mProgress = view.findViewById(R.id.pb_spring_header);
        mTxtState.setText(R.string.spring_header_pull);
        mProgress.setVisibility(View.GONE);
        return view;
    }

    @Override
    public int getDragLimitHeight(View rootView) {
        return rootView.getMeasuredHeight();
    }

    @Override
    public void onLimitDes(View rootView, boolean overLimit) {
        mTxtState.setText(overLimit ? R.string.spring_header_release : R.string.spring_header_pull);
    }

    @Override
    public void onStartAnim() {
        mProgress.setVisibility(View.VISIBLE);
        mTxtState.setText(mContext.getString(R.string.spring_header_refreshing));
    }

    @Override
    public void onFinishAnim() {
        mProgress.setVisibility(View.GONE);
        mTxtState.setText(R.string.spring_header_pull);
    }
}
