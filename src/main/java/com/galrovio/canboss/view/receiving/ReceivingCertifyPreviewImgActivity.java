package com.galrovio.canboss.view.receiving;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.view.BaseTitleActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * @description：单据认证图片预览
 */
public class ReceivingCertifyPreviewImgActivity extends BaseTitleActivity implements ViewPager.OnPageChangeListener {

    /*图片路径中得长度*/
    private int mPathSize;
    /*当前选中得ImageView的位置*/
    private int mSelectIndex;
    /*图片路径列表*/
    private ArrayList<String> mImgPaths;
    /*布局文件中的组件*/
    private ImageView[] mImageViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_preview_img);

        Intent intent = getIntent();
        if (intent != null) {
            //获取图片路径
            mImgPaths = intent.getStringArrayListExtra("preview_img_paths_list");
            mPathSize = mImgPaths.size();
            mSelectIndex = intent.getIntExtra("preview_select_index", 0);
        } else {
            finish();
        }

        // Views exist only for a non-empty path list; the adapter indexes mImageViews, so it must
        // line up one-to-one with mImgPaths.
        if (mImgPaths != null && mImgPaths.size() > 0) {
            mImageViews = new ImageView[mImgPaths.size()];
            // Every image is decoded and compressed here, on the calling thread, before the pager
            // is shown.
            for (int i = 0; i < mImgPaths.size(); i++) {
                ImageView imageView = new ImageView(this);
                imageView.setImageBitmap(getImage(mImgPaths.get(i)));
                mImageViews[i] = imageView;
            }
        }

        ViewPager viewPager = (ViewPager) $(R.id.vp_return_preview_img);
        PreviewImgAdapter adapter = new PreviewImgAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(mSelectIndex);
        viewPager.setOnPageChangeListener(this);

        // Title is one-based: index 2 of five paths shows "3/5".
        setTitle(String.valueOf((mSelectIndex + 1 + "/" + mPathSize)));
    }

    private class PreviewImgAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImgPaths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its ImageView itself, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(mImageViews[position % mImageViews.length], 0);
            return mImageViews[position % mImageViews.length];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(mImageViews[position % mImageViews.length]);
        }
    }

    /**
     * This method will be invoked when the current page is scrolled, either as part
     * of a programmatically initiated smooth scroll or a user initiated touch scroll.
     *
     * @param position             Position index of the first page currently being displayed.
     *                             Page position+1 will be visible if positionOffset is nonzero.
     * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
     * @param positionOffsetPixels Value in pixels indicating the offset from position.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the leftmost visible page, so mid-swipe the title still names the page being
        // left.
        setTitle(String.valueOf((position + 1 + "/" + mPathSize)));
    }

    /**
     * This method will be invoked when a new page becomes selected. Animation is not
     * necessarily complete.
     *
     * @param position Position index of the new selected page.
     */
    @Override
    public void onPageSelected(int position) {

    }

    /**
     * Called when the scroll state changes. Useful for discovering when the user
     * begins dragging, when the pager is automatically settling to the current page,
     * or when it is fully stopped/idle.
     *
     * @param state The new scroll state.
     * @see ViewPager#SCROLL_STATE_IDLE
     * @see ViewPager#SCROLL_STATE_DRAGGING
     * @see ViewPager#SCROLL_STATE_SETTLING
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 按大小压缩
     */
    public static Bitmap compressImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);// 质量压缩100
        // Integer division in KB: 103,423 bytes gives 100 and ends the loop, 103,424 gives 101 and
        // continues.
        int size = baos.toByteArray().length / 1024;
        while (size > 100 && options > 0) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();// 重置baos
            // Quality steps 100, 90, 80 and so on, re-encoding the whole bitmap each time.
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            size = baos.toByteArray().length / 1024;
        }
        // Decoding the JPEG bytes gives a new bitmap with the same dimensions but lossy pixels.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmapn = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
        return bitmapn;
    }

    /**
     * 按图片的缩放大小压缩
     */
    public static Bitmap getImage(String pathName) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设回true，即只读边不读内容
        newOpts.inJustDecodeBounds = true;
        // With bounds-only decoding this returns null and only fills outWidth and outHeight.
        Bitmap bitmap = BitmapFactory.decodeFile(pathName, newOpts);

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800;// 这里设置高度为800f
        float ww = 480;// 这里设置宽度为480f
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;// be=1表示不缩放
        // 1920x1080 gives 1920/480 = 4; 1080x2400 gives 2400/800 = 3. A square image uses
        // the width branch.
        if (w >= h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        // Keeps the sample size at least 1.
        if (be <= 0) {
            be = 1;
        }
        // Android rounds inSampleSize down to a power of two, so 3 decodes at half size.
        newOpts.inSampleSize = be;// 设置缩放比例
        // 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        bitmap = BitmapFactory.decodeFile(pathName, newOpts);
        if (bitmap == null) {
            return null;
        }
        // 压缩好比例大小后再进行质量压缩
        return compressImage(bitmap);
    }
}
