/*
 * Shows a checker picker as one flat list, with header rows carrying a pinyin initial placed
 * between checker rows, and allows a single selection. Each bean's sameLetter flag picks the view
 * type, which in turn picks the holder and layout: headers show only a letter, while checker rows
 * show name, roles and a tick. Tapping a checker clears the checked flag on every item, checks the
 * tapped one, redraws the list and gives the listener its id and position.
 */
package com.galrovio.canboss.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseSelectCheckerBean;

import java.util.List;

/**
 * 选择验货人：按拼音首字母分组，sameLetter 为 false 的是字母标题行，其余是验货人（单选）
 */
public class PurchaseSelectCheckerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType; the values only need to differ.
     */
    private static final int TYPE_LETTER = 1;
    private static final int TYPE_CHECKER = 2;

    private Context mContext;
    private List<PurchaseSelectCheckerBean> mData;
    private OnItemClickListener mOnItemClickListener;

    public PurchaseSelectCheckerAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setData(List<PurchaseSelectCheckerBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A bean whose sameLetter is false becomes a letter header row; every other bean becomes a
        // checker row.
        return mData.get(position).isSameLetter() ? TYPE_CHECKER : TYPE_LETTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LETTER) {
            return new LetterViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.item_purchase_select_checker_letter, parent, false));
        }
        return new CheckerViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_purchase_select_checker, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PurchaseSelectCheckerBean bean = mData.get(position);
        if (holder instanceof LetterViewHolder) {
            String pinyin = bean.getCheckerPinYin();
            // Takes the first pinyin character in upper case: "zhang" gives "Z", and an empty or
            // null pinyin gives "#".
            String letter = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
            // Anything that is not a single letter A–Z, such as a digit, also falls under "#":
            // "3li" gives "#".
            if (!letter.matches("[A-Z]")) {
                letter = "#";
            }
            ((LetterViewHolder) holder).mTvLetter.setText(letter);
            return;
        }
        CheckerViewHolder checkerHolder = (CheckerViewHolder) holder;
        checkerHolder.mTvName.setText(bean.getCheckerName());
        String[] roles = bean.getRoleNameList();
        // Role names are joined with the Chinese enumeration comma; a null array shows blank.
        checkerHolder.mTvRole.setText(roles == null ? "" : TextUtils.join("、", roles));
        // Set on every bind because holders are recycled; INVISIBLE keeps the tick's space, so the
        // row layout does not shift.
        checkerHolder.mIvChecked.setVisibility(bean.isChecked() ? View.VISIBLE : View.INVISIBLE);
        checkerHolder.itemView.setOnClickListener(v -> {
            // Reads the holder's current adapter position rather than the bind-time one, which can
            // be stale after the list changes without a rebind; NO_POSITION means the row is being
            // removed or the data has just been reset.
            int clicked = checkerHolder.getAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION) {
                return;
            }
            // Clears every bean, header rows included, so at most one item is checked;
            // notifyDataSetChanged then redraws all rows so the old tick disappears.
            for (PurchaseSelectCheckerBean item : mData) {
                item.setChecked(false);
            }
            PurchaseSelectCheckerBean checked = mData.get(clicked);
            checked.setChecked(true);
            notifyDataSetChanged();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(checked.getCheckerId(), clicked);
            }
        });
    }

    class LetterViewHolder extends RecyclerView.ViewHolder {
        TextView mTvLetter;

        LetterViewHolder(View itemView) {
            super(itemView);
            mTvLetter = (TextView) itemView.findViewById(R.id.tv_purchase_checker_letter);
        }
    }

    class CheckerViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvRole;
        ImageView mIvChecked;

        CheckerViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_purchase_checker_name);
            mTvRole = (TextView) itemView.findViewById(R.id.tv_purchase_checker_role);
            mIvChecked = (ImageView) itemView.findViewById(R.id.iv_purchase_checker_checked);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(long checkerId, int position);
    }
}
