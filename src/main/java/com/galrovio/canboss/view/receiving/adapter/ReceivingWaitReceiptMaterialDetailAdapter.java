/*
 * Each row reads its purchase line from mData by adapter position. onBindViewHolder chooses
 * between two layouts. Status 0 gets an input layout with receive, reject, out of stock and split
 * buttons. Any other status gets a result layout with a receive-again button. Typed quantities are
 * cached in mInputs by position so recycled rows keep them, and setmData clears that cache. Button
 * handlers check the quantity with readQuantity and expectedQuantity, build the request with
 * buildRequest, and pass it to the DetailListener; the adapter sends nothing itself.
 */
package com.galrovio.canboss.view.receiving.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.receiving.ReceiptMaterialRequestBean;
import com.galrovio.canboss.model.bean.receiving.WaitReceiptMaterialDetailBean;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.widget.AddAndSubtractView;

import java.util.List;

/**
 * Purchase lines of the selected material, right column of the receiving screen. A line waiting to
 * be received (status 0) takes the received quantity in receipt units, prefilled with the purchased
 * quantity converted to receipt units, and offers receive, reject, out of stock and split. A line
 * already handled shows its result and offers receiving it again. Every action is handed to the
 * DetailListener with a request for the line's material and first purchase detail id.
 */
public class ReceivingWaitReceiptMaterialDetailAdapter extends RecyclerView.Adapter<ReceivingWaitReceiptMaterialDetailAdapter.DetailHolder> {

    /**
     * statusText maps any value other than these four to a generic handled label.
     */
    public static final int STATUS_WAIT = 0;
    public static final int STATUS_RECEIVED = 1;
    public static final int STATUS_REJECTED = 2;
    public static final int STATUS_LACK = 3;

    /**
     * Actions on one purchase line; the activity sends the requests and fills in the receipt id.
     */
    public interface DetailListener {
        void onItemReceivingClick(WaitReceiptMaterialDetailBean detailBean, ReceiptMaterialRequestBean bean);

        /**
         * The request carries the quantity the line already has as received.
         */
        void onItemReceivingAgainClick(ReceiptMaterialRequestBean bean);

        /**
         * isReject is true for the reject button and false for out of stock; the request's
         * quantity is 0 in both cases.
         */
        void onItemReceivingRejectOrLackClick(WaitReceiptMaterialDetailBean detailBean, ReceiptMaterialRequestBean bean, boolean isReject);

        /**
         * The request's quantity is the part to receive now, always above 0 and below the expected
         * quantity.
         */
        void onItemReceivingSplitClick(ReceiptMaterialRequestBean bean);
    }

    private Context mContext;
    private List<WaitReceiptMaterialDetailBean> mData;
    /**
     * Called without a null check, so the adapter must be given a listener.
     */
    private DetailListener mListener;
    /**
     * Quantities typed into lines, by position, so a recycled row shows what was typed.
     */
    private SparseArray<String> mInputs = new SparseArray<>();

    public ReceivingWaitReceiptMaterialDetailAdapter(Context context, List<WaitReceiptMaterialDetailBean> data,
                                                     DetailListener listener) {
        mContext = context;
        mData = data;
        mListener = listener;
    }

    /**
     * New lines drop the quantities typed into the old ones.
     */
    public void setmData(List<WaitReceiptMaterialDetailBean> data) {
        // Rows are not rebound here; they show the new lines only after the caller notifies.
        mData = data;
        mInputs.clear();
    }

    @Override
    public DetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_receiving_material_detail, parent, false);
        DetailHolder holder = new DetailHolder(view);
        // Position first, then the parsed quantity, then the sign check, so an empty, non-numeric
        // or non-positive field never reaches the listener.
        holder.btnReceive.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos < 0) {
                return;
            }
            Double quantity = readQuantity(holder);
            if (quantity == null) {
                return;
            }
            // Refuses 0 and negatives such as -1; readQuantity has already rejected empty or
            // non-numeric text.
            if (quantity <= 0) {
                Toast.makeText(mContext, R.string.receiving_quantity_zero, Toast.LENGTH_SHORT).show();
                return;
            }
            WaitReceiptMaterialDetailBean detail = mData.get(pos);
            mListener.onItemReceivingClick(detail, buildRequest(detail, quantity));
        });
        holder.btnReject.setOnClickListener(v -> onRejectOrLack(holder, true));
        holder.btnLack.setOnClickListener(v -> onRejectOrLack(holder, false));
        holder.btnSplit.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos < 0) {
                return;
            }
            Double quantity = readQuantity(holder);
            if (quantity == null) {
                return;
            }
            // For example, a purchase of 10 in one unit converted to 120 in receipt units accepts
            // any split above 0 and below 120; both 0 and 120 are refused.
            WaitReceiptMaterialDetailBean detail = mData.get(pos);
            // A split receives part of the line now and keeps the rest waiting, so the part must
            // lie between 0 and the whole.
            if (quantity <= 0 || quantity >= expectedQuantity(detail)) {
                Toast.makeText(mContext, R.string.receiving_split_quantity_error, Toast.LENGTH_SHORT).show();
                return;
            }
            mListener.onItemReceivingSplitClick(buildRequest(detail, quantity));
        });
        // Sends the quantity already received on the line without reading the input field, which
        // is hidden for handled lines.
        holder.btnAgain.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos < 0) {
                return;
            }
            WaitReceiptMaterialDetailBean detail = mData.get(pos);
            mListener.onItemReceivingAgainClick(buildRequest(detail, detail.getReceiptNum()));
        });
        return holder;
    }

    /**
     * Shared by reject and out of stock. No quantity is read, so whatever was typed is ignored.
     */
    private void onRejectOrLack(DetailHolder holder, boolean isReject) {
        int pos = holder.getAdapterPosition();
        if (pos < 0) {
            return;
        }
        WaitReceiptMaterialDetailBean detail = mData.get(pos);
        // Nothing of the line is received when it is rejected or out of stock.
        mListener.onItemReceivingRejectOrLackClick(detail, buildRequest(detail, 0), isReject);
    }

    /**
     * The typed quantity, or null (with a toast) when the field is empty or not a number.
     */
    private Double readQuantity(DetailHolder holder) {
        // The text is trimmed so surrounding spaces do not make an otherwise valid number fail to
        // parse.
        String text = holder.numView.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(mContext, R.string.receiving_quantity_empty, Toast.LENGTH_SHORT).show();
            return null;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            Toast.makeText(mContext, R.string.receiving_quantity_empty, Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    /**
     * The purchased quantity in receipt units.
     */
    private static double expectedQuantity(WaitReceiptMaterialDetailBean detail) {
        // When both unit names match, the purchased number is already in receipt units;
        // TextUtils.equals also counts two null names as a match. Otherwise the converted number
        // from the bean is used.
        if (sameUnit(detail)) {
            return detail.getPurchaseNum();
        }
        return detail.getPurchaseToReceiptNumber();
    }

    private static boolean sameUnit(WaitReceiptMaterialDetailBean detail) {
        return TextUtils.equals(detail.getPurchaseUnitName(), detail.getReceiptUnitName());
    }

    /**
     * Only the first purchase detail id is sent. With a null or empty id list, the request's id is
     * left unset.
     */
    private static ReceiptMaterialRequestBean buildRequest(WaitReceiptMaterialDetailBean detail, double quantity) {
        ReceiptMaterialRequestBean bean = new ReceiptMaterialRequestBean();
        bean.setMaterialId(detail.getMaterialId());
        List<Long> detailIds = detail.getPurchaseDetailId();
        if (detailIds != null && detailIds.size() > 0) {
            bean.setPurchaseDetailId(detailIds.get(0));
        }
        bean.setQuantity(quantity);
        return bean;
    }

    @Override
    public void onBindViewHolder(DetailHolder holder, int position) {
        WaitReceiptMaterialDetailBean detail = mData.get(position);
        // Null unit names become empty strings so concatenation does not print the text null.
        String purchaseUnit = detail.getPurchaseUnitName() == null ? "" : detail.getPurchaseUnitName();
        String receiptUnit = detail.getReceiptUnitName() == null ? "" : detail.getReceiptUnitName();

        String date = detail.getPurchaseDate();
        // Keeps the first 10 characters of the date; a null date shows as empty.
        String shortDate = date != null && date.length() > 10 ? date.substring(0, 10) : (date == null ? "" : date);
        holder.txtDept.setText(mContext.getString(R.string.receiving_detail_dept,
                detail.getDepartmentName() == null ? "" : detail.getDepartmentName(), shortDate));

        String purchase = DoubleOperation.getDecimalsRemoveEndZero(detail.getPurchaseNum()) + purchaseUnit;
        // With different units, the purchase text holds both amounts. For example, 10 in the
        // purchase unit is shown beside 120 in the receipt unit through
        // receiving_detail_purchase_convert.
        if (!sameUnit(detail)) {
            purchase = mContext.getString(R.string.receiving_detail_purchase_convert, purchase,
                    DoubleOperation.getDecimalsRemoveEndZero(detail.getPurchaseToReceiptNumber()) + receiptUnit);
        }
        holder.txtPurchase.setText(mContext.getString(R.string.receiving_detail_purchase, purchase));
        // The price is shown per purchase unit, not per receipt unit.
        holder.txtPrice.setText(mContext.getString(R.string.receiving_detail_price,
                DoubleOperation.getDecimalsRemoveEndZero(detail.getPrice()), purchaseUnit));

        holder.txtStatus.setText(statusText(detail.getStatus()));
        // Waiting lines use one colour for their status and handled lines another, matching the
        // layout chosen below.
        holder.txtStatus.setTextColor(mContext.getResources().getColor(
                detail.getStatus() == STATUS_WAIT ? R.color.d4342f : R.color.a777777));

        if (!TextUtils.isEmpty(detail.getReplenishmentDate())) {
            holder.txtReplenishment.setVisibility(View.VISIBLE);
            holder.txtReplenishment.setText(mContext.getString(R.string.receiving_detail_replenishment,
                    detail.getReplenishmentDate()));
        } else {
            holder.txtReplenishment.setVisibility(View.GONE);
        }

        // Every view of both layouts has its visibility set in each branch, so a recycled holder
        // never keeps the other layout's views.
        if (detail.getStatus() == STATUS_WAIT) {
            holder.llyInput.setVisibility(View.VISIBLE);
            holder.llyWaitBtns.setVisibility(View.VISIBLE);
            holder.txtReceived.setVisibility(View.GONE);
            holder.txtReason.setVisibility(View.GONE);
            holder.btnAgain.setVisibility(View.GONE);
            // The split button shows only while isSlipt() is false.
            holder.btnSplit.setVisibility(detail.isSlipt() ? View.GONE : View.VISIBLE);
            holder.txtUnit.setText(receiptUnit);
            // A value typed earlier at this position wins over the prefill, which is the expected
            // quantity in receipt units.
            String typed = mInputs.get(position);
            holder.numView.setText(typed != null ? typed
                    : DoubleOperation.getDecimalsRemoveEndZero(expectedQuantity(detail)));
            // Replaced on every bind; it reads the holder's current position, so the text is
            // stored under the row now shown.
            holder.numView.setOnTextChangeListener(text -> {
                int pos = holder.getAdapterPosition();
                if (pos >= 0) {
                    mInputs.put(pos, text);
                }
            });
        } else {
            holder.llyInput.setVisibility(View.GONE);
            holder.llyWaitBtns.setVisibility(View.GONE);
            holder.txtReceived.setVisibility(View.VISIBLE);
            holder.txtReceived.setText(mContext.getString(R.string.receiving_detail_received,
                    DoubleOperation.getDecimalsRemoveEndZero(detail.getReceiptNum()) + receiptUnit));
            // The reason line shows only when the line has a non-empty reason.
            if (!TextUtils.isEmpty(detail.getReason())) {
                holder.txtReason.setVisibility(View.VISIBLE);
                holder.txtReason.setText(mContext.getString(R.string.receiving_detail_reason, detail.getReason()));
            } else {
                holder.txtReason.setVisibility(View.GONE);
            }
            holder.btnAgain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns a status code into its label. Unknown codes fall to the handled label rather than
     * failing.
     */
    private String statusText(int status) {
        switch (status) {
            case STATUS_WAIT:
                return mContext.getString(R.string.receiving_status_wait);
            case STATUS_RECEIVED:
                return mContext.getString(R.string.receiving_status_received);
            case STATUS_REJECTED:
                return mContext.getString(R.string.receiving_status_rejected);
            case STATUS_LACK:
                return mContext.getString(R.string.receiving_status_lack);
            default:
                return mContext.getString(R.string.receiving_status_handled);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Holds the views of both the input layout and the result layout; onBindViewHolder decides
     * which group is visible.
     */
    static class DetailHolder extends RecyclerView.ViewHolder {
        TextView txtDept;
        TextView txtStatus;
        TextView txtPurchase;
        TextView txtPrice;
        TextView txtReplenishment;
        View llyInput;
        AddAndSubtractView numView;
        TextView txtUnit;
        TextView txtReceived;
        TextView txtReason;
        View llyWaitBtns;
        Button btnReceive;
        Button btnReject;
        Button btnLack;
        Button btnSplit;
        Button btnAgain;

        DetailHolder(View itemView) {
            super(itemView);
            txtDept = (TextView) itemView.findViewById(R.id.txt_receiving_detail_dept);
            txtStatus = (TextView) itemView.findViewById(R.id.txt_receiving_detail_status);
            txtPurchase = (TextView) itemView.findViewById(R.id.txt_receiving_detail_purchase);
            txtPrice = (TextView) itemView.findViewById(R.id.txt_receiving_detail_price);
            txtReplenishment = (TextView) itemView.findViewById(R.id.txt_receiving_detail_replenishment);
            llyInput = itemView.findViewById(R.id.lly_receiving_detail_input);
            numView = (AddAndSubtractView) itemView.findViewById(R.id.asv_receiving_detail_num);
            txtUnit = (TextView) itemView.findViewById(R.id.txt_receiving_detail_unit);
            txtReceived = (TextView) itemView.findViewById(R.id.txt_receiving_detail_received);
            txtReason = (TextView) itemView.findViewById(R.id.txt_receiving_detail_reason);
            llyWaitBtns = itemView.findViewById(R.id.lly_receiving_detail_wait_btns);
            btnReceive = (Button) itemView.findViewById(R.id.btn_receiving_detail_receive);
            btnReject = (Button) itemView.findViewById(R.id.btn_receiving_detail_reject);
            btnLack = (Button) itemView.findViewById(R.id.btn_receiving_detail_lack);
            btnSplit = (Button) itemView.findViewById(R.id.btn_receiving_detail_split);
            btnAgain = (Button) itemView.findViewById(R.id.btn_receiving_detail_again);
        }
    }
}
