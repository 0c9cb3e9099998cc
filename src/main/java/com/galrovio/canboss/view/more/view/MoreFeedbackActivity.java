/*
 * Collects free-text feedback and sends it through MoreFeedbackPresenter. onCreate builds a Dagger
 * component that hands this activity to the presenter as its view, then wires up the submit view's
 * click. A click trims the text and then either warns about empty input or calls feedback and
 * shows loading. The presenter answers through onFeedback on the main thread, which hides loading
 * and either closes the screen or shows a toast. onDestroy lets the presenter cancel the pending
 * request.
 */
package com.galrovio.canboss.view.more.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.MoreFeedbackBean;
import com.galrovio.canboss.view.BaseTitleActivity;

import javax.inject.Inject;

/**
 * MoreFeedbackActivity
 * <p/>
 * Function:意见反馈
 */

public class MoreFeedbackActivity extends BaseTitleActivity implements View.OnClickListener, MoreFeedbackContract.View {

    @Inject
    MoreFeedbackPresenter mPresenter;

    @Inject
    CanBossAppContext appContext;

    EditText mtext;

    TextView mpresent;

    String text;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_feedback);
        // Injection must finish before mPresenter.start() below. The module passes this activity
        // as the contract View, so the presenter and this screen refer to each other.
        DaggerMoreFeedbackComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .moreFeedbackPresenterModule(new MoreFeedbackPresenterModule(this))
                .build()
                .inject(this);
        setTitle(getResources().getString(R.string.feedback));
        mtext = $(R.id.more_txt_feedback_opinion);
        mpresent = $(R.id.more_txt_feedback_present);
        mpresent.setOnClickListener(this);

        mPresenter.start();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.more_txt_feedback_present) {
            // Trimming makes input of only spaces count as empty, so the check below rejects it.
            text = mtext.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(MoreFeedbackActivity.this, "请输入您的意见", Toast.LENGTH_LONG).show();
            } else {
                mPresenter.feedback(text);
                // showLoading runs after the request starts but cannot come after hideLoading,
                // because the result is posted through the main-thread scheduler and onClick is
                // still running on that thread.
                showLoading();
            }
        }
    }

    @Override
    public void onFeedback(boolean isSuccess, MoreFeedbackBean bean, String... message) {
        hideLoading();
        // Success needs both the flag and a non-null bean before the screen closes. The failure
        // toast uses a fixed text, and the message argument is not read here.
        if (isSuccess && bean != null) {
            Toast.makeText(this, "反馈成功，谢谢您的意见！", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, "网络繁忙，请稍后再试", Toast.LENGTH_LONG).show();
        }
    }
}
