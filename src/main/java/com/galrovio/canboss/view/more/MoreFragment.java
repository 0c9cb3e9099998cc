/*
 * The More tab: shows the signed-in user's name, phone and roles, plus entries for stores,
 * feedback, about, settings and messages. Most entries are shown or hidden from the static flags
 * in PermissionsHolder. onCreate injects the presenter through DaggerMoreComponent. onCreateView
 * builds the views from the PermissionsHolder data current at that moment. Each onResume asks the
 * presenter for the unread count, which comes back through onGetMessageNumber and toggles the
 * message badge. Clicks on most entries are routed by view id in onClick to the matching screen.
 */
package com.galrovio.canboss.view.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.model.bean.LoginBean;
import com.galrovio.canboss.view.BaseFragment;
import com.galrovio.canboss.view.main.CostStoreLisActivity;
import com.galrovio.canboss.view.more.view.MoreAboutUsActivity;
import com.galrovio.canboss.view.more.view.MoreFeedbackActivity;
import com.galrovio.canboss.view.more.view.MoreMealTimeAccountActivity;
import com.galrovio.canboss.view.more.view.MoreSettingActivity;
import com.galrovio.canboss.view.msg.MsgOutletActivity;
import com.galrovio.canboss.view.smartmanage.view.SmartIndexActivity;
import com.galrovio.canboss.view.stock.StockIndexActivity;
import com.galrovio.canboss.widget.MarqueeTextView;

import java.util.List;

import javax.inject.Inject;

/**
 * 更多
 */
public class MoreFragment extends BaseFragment implements View.OnClickListener,
    MoreContract.MoreInnerView{

    @Inject
    CanBossAppContext mCanBossAppContext;
    @Inject
    MorePresenter morePresenter;

    /**
     * Set in onAttach and used as the Context for the intents in onClick.
     */
    Activity mActivity;
    private View mMoreFragmentView;
    TextView mGiveSuggestions;
    TextView mStoreLis;
    TextView mAboutUs;
    TextView mMealTimeAccount;
    MarqueeTextView mMoreBossOrShopOwner;
    TextView mSettingEntry;
    ImageView mAccountIcon;
    List<LoginBean.RoleResponseListBean> roleNameLis;
    /**
     * Roles joined with "/" by initViews; it is reset on every view creation, so rebuilding the
     * view does not repeat names.
     */
    String roleName="";
    private ImageView mMsgIcon;

    /**
     * Request code used when opening the message list.
     */
    public static final int MORE_MSG_LIST_REQ = 1;
    /**
     * Injection runs here, before onCreateView and onResume, so morePresenter and
     * mCanBossAppContext are set before they are used.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerMoreComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .morePresenterModule(new MorePresenterModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mMoreFragmentView = inflater.inflate(R.layout.fragment_more, container, false);
        initViews();
        return mMoreFragmentView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    /**
     * Reads the static PermissionsHolder state as it is when the view is created; later changes
     * show only after the view is rebuilt.
     */
    private void initViews(){
        mMealTimeAccount   = mMoreFragmentView.findViewById(R.id.fl_more_mealtime_account);
        mStoreLis          = mMoreFragmentView.findViewById(R.id.fl_more_storelist);
        mGiveSuggestions   = mMoreFragmentView.findViewById(R.id.fl_more_feedback);
        mAboutUs           = mMoreFragmentView.findViewById(R.id.fl_more_we);

        TextView mMoreBossName = $(mMoreFragmentView, R.id.tv_more_boss_name);
        mMoreBossOrShopOwner   = $(mMoreFragmentView, R.id.tv_more_boss_or_shop);
        TextView mMoreBossPhone= $(mMoreFragmentView, R.id.tv_more_boss_phone);
        mAccountIcon           = $(mMoreFragmentView, R.id.iv_boss);

        mSettingEntry          = $(mMoreFragmentView, R.id.fl_more_setting);
        RelativeLayout mMsgCenterLayout      = $(mMoreFragmentView, R.id.lyt_main_massage_center);
        mMsgIcon = (ImageView) $(mMoreFragmentView, R.id.img_more_msg_icon);

        mMoreBossName.setText(PermissionsHolder.userName);
        mMoreBossPhone.setText(PermissionsHolder.mobile);
        roleNameLis                = PermissionsHolder.roleResponseList;
        // Meal-time accounting is always hidden here, although its click listener is still
        // attached below.
        mMealTimeAccount.setVisibility(View.GONE);
        mAccountIcon.setImageResource(R.mipmap.icon_normal);

        // Example: roles "A" and "B" give "A/B/"; the trailing slash is cut below, so the view
        // shows "A/B".
        roleName = "";
        if (roleNameLis != null && roleNameLis.size() > 0) {
            for (LoginBean.RoleResponseListBean item : roleNameLis) {
                roleName = roleName + item.getName() + "/";
            }
        }

        if (TextUtils.isEmpty(roleName)||roleName.equals("")) {
            mMoreBossOrShopOwner.setVisibility(View.GONE);
            mMoreBossOrShopOwner.setText("");
        } else {
            mMoreBossOrShopOwner.setVisibility(View.VISIBLE);
            mMoreBossOrShopOwner.setText(roleName.substring(0, roleName.length() - 1));
        }
        // The store list entry shows only when operatingAuthority is non-null and has entries.
        if (PermissionsHolder.operatingAuthority != null && PermissionsHolder.operatingAuthority.size() != 0) {
            mStoreLis.setVisibility(View.VISIBLE);
        } else {
            mStoreLis.setVisibility(View.GONE);
        }

        TextView mSmartManagerView = $(mMoreFragmentView, R.id.txt_smart_manager);
        TextView mPiView = $(mMoreFragmentView, R.id.txt_pi);

        if (PermissionsHolder.isMoreShowPi()) {
            mPiView.setVisibility(View.VISIBLE);
            mPiView.setOnClickListener(v -> {
                startActivity(new Intent(getActivity(), StockIndexActivity.class));
            });
        } else {
            mPiView.setVisibility(View.GONE);
        }

        if (PermissionsHolder.isMoreShowSmartManager()) {
            mSmartManagerView.setVisibility(View.VISIBLE);
            mSmartManagerView.setOnClickListener(v -> {
                startActivity(new Intent(getActivity(), SmartIndexActivity.class));
            });
        } else {
            mSmartManagerView.setVisibility(View.GONE);
        }

        // && binds tighter than ||, so the message center shows when operatingAuthority has
        // entries or when sPiPermission is false.
        if(PermissionsHolder.operatingAuthority!=null && !PermissionsHolder.operatingAuthority.isEmpty() || !PermissionsHolder.sPiPermission){
            mMsgCenterLayout.setVisibility(View.VISIBLE);
        }else{
            mMsgCenterLayout.setVisibility(View.GONE);
        }

        // Root view clicks reach onClick too; an id that matches no branch does nothing.
        mMoreFragmentView.setOnClickListener(this);
        mMealTimeAccount.setOnClickListener(this);
        mStoreLis.setOnClickListener(this);
        mGiveSuggestions.setOnClickListener(this);
        mAboutUs.setOnClickListener(this);
        mSettingEntry.setOnClickListener(this);
        mMsgCenterLayout.setOnClickListener(this);
    }

    /**
     * The guard skips the request if injection has not happened.
     */
    public void requestMsgNum(){
        if(morePresenter!=null){
            morePresenter.getMessageNumber();
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatch is by view id; each id opens one screen.
        final int i = view.getId();
        if (i == R.id.fl_more_mealtime_account) {
            // 账期核算
            Intent intent = new Intent(mActivity, MoreMealTimeAccountActivity.class);
            intent.putExtra("isAccount", true);
            intent.putExtra("roleId", PermissionsHolder.roleId);
            startActivity(intent);
        } else if (i == R.id.fl_more_storelist) {
            if (mCanBossAppContext.isBoss()) {
                startActivity(new Intent(mActivity, CostStoreLisActivity.class));
            } else {
                startActivity(new Intent(mActivity, CostStoreLisActivity.class));
            }
        } else if (i == R.id.fl_more_feedback) {
            startActivity(new Intent(mActivity, MoreFeedbackActivity.class));
        } else if (i == R.id.fl_more_we) {
            startActivity(new Intent(mActivity, MoreAboutUsActivity.class));
        } else if (i == R.id.fl_more_setting) {
            startActivity(new Intent(mActivity, MoreSettingActivity.class));
        } else if (i == R.id.lyt_main_massage_center) {
            // Opened for a result with MORE_MSG_LIST_REQ; the unread badge is requested again on
            // the next onResume.
            startActivityForResult(new Intent(mActivity, MsgOutletActivity.class), MORE_MSG_LIST_REQ);

        }
    }

    /**
     * A failed request leaves the badge as it was; a successful one shows it only for a count
     * above zero.
     */
    @Override
    public void onGetMessageNumber(boolean result, int count, String msg) {
        if (result) {
            if(count>0){
                mMsgIcon.setVisibility(View.VISIBLE);
            }else{
                mMsgIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The unread count is refreshed every time the tab resumes, such as after returning from the
     * message list.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestMsgNum();
    }
}
