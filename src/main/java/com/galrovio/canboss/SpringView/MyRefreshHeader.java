/*
 * Supplies a header for SpringView. getView inflates the layout and keeps its state text and
 * spinner, and the later callbacks only switch those two views. The text shows the pull text, then
 * the release text past the limit, then the busy text with the spinner. getView must run before
 * any other callback, because the views are only looked up there.
 */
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
    private final int mLayout;
    private final int mStateId;
    private final int mProgressId;
    private final int mPull;
    private final int mRelease;
    private final int mBusy;
    /**
     * Null until getView runs; onLimitDes, onStartAnim and onFinishAnim use them without a check.
     */
    private TextView mTxtState;
    private ProgressBar mProgress;

    public MyRefreshHeader(Context context) {
        this(context, R.layout.widget_spring_header, R.id.txt_spring_header_state, R.id.pb_spring_header,
                R.string.spring_header_pull, R.string.spring_header_release, R.string.spring_header_refreshing);
    }

    /** The same handler with another layout and texts (the footer's). */
    MyRefreshHeader(Context context, int layout, int stateId, int progressId, int pull, int release, int busy) {
        this.mContext = context;
        this.mLayout = layout;
        this.mStateId = stateId;
        this.mProgressId = progressId;
        this.mPull = pull;
        this.mRelease = release;
        this.mBusy = busy;
    }

    /**
     * Inflates without attaching to parent, so the caller adds the view. It starts in the idle
     * look, with the pull text shown and the spinner gone.
     */
    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(mLayout, parent, false);
        mTxtState = view.findViewById(mStateId);
        mProgress = view.findViewById(mProgressId);
        mTxtState.setText(mPull);
        mProgress.setVisibility(View.GONE);
        return view;
    }

    /**
     * The trigger distance is the view's full measured height: a 120 px header needs 120 px of
     * offset before release starts a refresh.
     */
    @Override
    public int getDragLimitHeight(View rootView) {
        return rootView.getMeasuredHeight();
    }

    @Override
    public void onLimitDes(View rootView, boolean overLimit) {
        mTxtState.setText(overLimit ? mRelease : mPull);
    }

    @Override
    public void onStartAnim() {
        mProgress.setVisibility(View.VISIBLE);
        mTxtState.setText(mContext.getString(mBusy));
    }

    /**
     * Returns to the same look getView sets up, so the next pull starts from the pull text.
     */
    @Override
    public void onFinishAnim() {
        mProgress.setVisibility(View.GONE);
        mTxtState.setText(mPull);
    }
}
