/*
 * Shows photo file paths as square thumbnails whose side is 72dp converted to pixels, decoding
 * each file whenever a row is bound. The delete button only reports a position to the caller's
 * action. The list changes only if the caller changes it, and setmData likewise swaps the
 * reference without notifying. A photo tap starts the preview with a copy of the current paths
 * under preview_img_paths_list and the tapped index under preview_select_index.
 */
package com.galrovio.canboss.view.receiving.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.functions.Action1;
import com.galrovio.canboss.view.receiving.ReceivingCertifyPreviewImgActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Thumbnails of the delivery paper photos. The delete button hands the photo's position to the
 * delete action; tapping a photo opens the preview at that photo.
 */
public class ReceivingCertifyImageAdapter extends RecyclerView.Adapter<ReceivingCertifyImageAdapter.ImageHolder> {

    private Action1<Integer> mDelAction;
    private Context mContext;
    private List<String> mData;
    private int mImgWidth;

    public ReceivingCertifyImageAdapter(Action1<Integer> delAction, Context context, List<String> data) {
        mDelAction = delAction;
        mContext = context;
        mData = data;
        // Worked out once from the construction context and used as both the width and the height
        // of every thumbnail.
        mImgWidth = DensityUtils.dp2px(context, 72);
    }

    public void setmData(List<String> data) {
        mData = data;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_receiving_certify_image, parent, false);
        ImageHolder holder = new ImageHolder(view);
        holder.btnDel.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos >= 0 && mDelAction != null) {
                // The receiver gets the position, not the path, so it has to resolve it against
                // the same list before that list changes.
                mDelAction.call(pos);
            }
        });
        holder.imgCertify.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos >= 0) {
                mContext.startActivity(new Intent(mContext, ReceivingCertifyPreviewImgActivity.class)
                        .putStringArrayListExtra("preview_img_paths_list", new ArrayList<>(mData))
                        .putExtra("preview_select_index", pos));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Photos are decoded at an eighth of their size (a 4000x3000 photo gives 500x375) and then
        // centre-cropped to the square thumbnail.
        opts.inSampleSize = 8;
        // extractThumbnail scales and centre-crops the decoded bitmap to exactly mImgWidth on each
        // side.
        holder.imgCertify.setImageBitmap(ThumbnailUtils.extractThumbnail(
                BitmapFactory.decodeFile(mData.get(position), opts), mImgWidth, mImgWidth));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imgCertify;
        View btnDel;

        ImageHolder(View itemView) {
            super(itemView);
            imgCertify = (ImageView) itemView.findViewById(R.id.img_receiving_certify);
            btnDel = itemView.findViewById(R.id.btn_receiving_certify_del);
        }
    }
}
