package com.galrovio.canboss.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;

/**
 * <p>
 * <p>首次申购时的建议申购量说明</p>
 * <p>
 * Explains where the suggested amounts come from: the dish text for purchase model "1" (by
 * dishes), the material text otherwise. "我知道了" stores is_first_purchase = false, so the
 * purchase screen shows it only once.
 */
public class PurchaseProposalInfoView extends OverLayer {

    private static final String PURCHASE_MODEL_DISH = "1";

    private TextView mTxtContent;
    private final Context mContext;

    public PurchaseProposalInfoView(Context context, String purchaseModel) {
        super(context);
        this.mContext = context;
        disableFadeDismiss();
        container.setOnClickListener(v -> {
        });
        mTxtContent.setText(PURCHASE_MODEL_DISH.equals(purchaseModel)
                ? R.string.purchase_proposal_info_dish : R.string.purchase_proposal_info_material);
    }

    @Override
    public View getView(Context context, ViewGroup parent) {
        View root = LayoutInflater.from(context).inflate(R.layout.view_purchase_proposal_info, parent, false);
        mTxtContent = root.findViewById(R.id.txt_purchase_proposal_info_content);
        root.findViewById(R.id.txt_purchase_proposal_info_know).setOnClickListener(v -> {
            mContext.getSharedPreferences("is_first_purchase", Context.MODE_PRIVATE)
                    .edit().putBoolean("is_first_purchase", false).apply();
            dismiss();
        });
        return root;
    }
}
