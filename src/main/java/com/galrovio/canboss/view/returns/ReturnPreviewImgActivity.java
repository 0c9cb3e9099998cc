/*
 * Shows a swipeable preview of return photos whose file paths arrive in the launching Intent,
 * opening at a chosen index. onCreate decodes every path up front into its own ImageView with
 * getImage. getImage first downsamples the file and then hands it to compressImage, which
 * re-encodes it as JPEG at falling quality until it is near 100 KB. The inner PagerAdapter only
 * attaches and detaches these prebuilt views, and the page listener keeps the "current/total"
 * title in step with swiping.
 */
package com.galrovio.canboss.view.returns;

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

public class ReturnPreviewImgActivity extends BaseTitleActivity implements ViewPager.OnPageChangeListener{

    /**
     * Paths from the "return_img_paths_list" extra; null when the extra is absent.
     */
    private ArrayList<String> mImgPaths;
    /**
     * One prebuilt view per path, in path order; only assigned when there is at least one path.
     */
    private ImageView[] mImageViews;
    /**
     * Path count, 0 for a null list; used as the title's total.
     */
    private int mPathSize;
    /**
     * First page to show, from "return_select_index", defaulting to 0.
     */
    private int mSelectIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_preview_img);

        Intent intent = getIntent();
        if (intent != null) {
            mImgPaths = intent.getStringArrayListExtra("return_img_paths_list");
            mPathSize = mImgPaths == null ? 0 : mImgPaths.size();
            mSelectIndex = intent.getIntExtra("return_select_index",0);
        } else {
            finish();
        }

        // Every image is decoded before the pager appears, and all the bitmaps stay referenced by
        // the array.
        if(mImgPaths != null && mImgPaths.size() > 0){
            mImageViews = new ImageView[mImgPaths.size()];
            for (int i = 0; i < mImgPaths.size(); i++) {
                ImageView imageView = new ImageView(this);
                imageView.setImageBitmap(getImage(mImgPaths.get(i)));
                mImageViews[i] = imageView;
            }
        }
        final ViewPager vp_return_preview_img = (ViewPager) $(R.id.vp_return_preview_img);
        vp_return_preview_img.setAdapter(new PreviewImgAdapter());
        // Called after setAdapter, since the pager ignores a current item while it has no pages.
        vp_return_preview_img.setCurrentItem(mSelectIndex);
        vp_return_preview_img.setOnPageChangeListener(this);
        // The integer addition runs before the string concatenation, so index 2 of 5 paths gives 2
        // + 1 = 3 and the title "3/5".
        setTitle(String.valueOf(mSelectIndex + 1 + "/" +  mPathSize));
    }

    /**
     * Fires repeatedly during a drag, with position being the page at the left edge, so the title
     * follows the swipe before a page settles.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        setTitle(String.valueOf(position + 1 + "/" + mPathSize));
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Serves the views built in onCreate instead of creating pages; the page count equals the
     * number of paths.
     */
    private class PreviewImgAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImgPaths == null ? 0 : mImgPaths.size() ;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(mImageViews[position % mImageViews.length], 0);
            return mImageViews[position % mImageViews.length];
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the view itself, so an identity check matches a page to its
            // view.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager)container).removeView(mImageViews[position % mImageViews.length] );
        }
    }

    /**
     * The returned bitmap is decoded from the last JPEG bytes, so it carries the quality loss
     * while keeping the same pixel dimensions.
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 90;
        // Because of the integer division, the loop only stops once the data is under 101 x 1024
        // bytes; for example, 103,000 bytes gives 100 and stops. After the quality 0 pass, options
        // becomes -10, which ends the loop whatever the size.
        while (baos.toByteArray().length / 1024 > 100 && options >= 0) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();// 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;// 每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    /**
     * Decodes the file twice: the first pass only reads its bounds, and the second decodes pixels
     * with a sample size that brings the width near 480 for landscape images or the height near
     * 800 for portrait ones. It returns null when the file cannot be decoded.
     */
    public static Bitmap getImage(String srcPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;// 只读边,不读内容
        // With inJustDecodeBounds set, this returns no pixels; only outWidth and outHeight are
        // used.
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);

        options.inJustDecodeBounds = false;
        int w = options.outWidth;
        int h = options.outHeight;
        float hh = 800f;// 设置高度为800f时，可以明显看到图片缩小了
        float ww = 480f;// 设置宽度为480f,可以明显看到图片缩小了
        int be = 1;// 不缩放
        // A square image (w == h) is scaled by its width, like a wide one.
        if (w >= h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
            // A 1920x1080 photo gives 1920 / 480 = 4 and is decoded at 480x270. The cast
            // truncates, so 1000 / 480 gives 2, and BitmapFactory rounds a sample size of 3 down
            // to 2.
            be = (int) (options.outWidth / ww);
        } else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
            be = (int) (options.outHeight / hh);
        }
        if (be <= 0)
            be = 1;
        options.inSampleSize = be;// 设置缩放比例
        // Same options with inJustDecodeBounds now off, so this decode returns pixels.
        bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap != null)
            bitmap = compressImage(bitmap);// 压缩好比例大小后再进行质量压缩
         return bitmap;
    }
}
