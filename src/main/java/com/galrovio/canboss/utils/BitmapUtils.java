/*
 * Loads image files as Bitmaps shrunk in two stages: first a sampling factor chosen from the
 * file's dimensions, applied during decoding, then JPEG recompression in compressImage until the
 * data fits about 1024 KB. getimage and getSmallBitmap differ only in how they pick the sampling
 * factor. Both read the bounds alone first, then decode for real, and return null if that decode
 * fails. saveBitmapFile separately writes a bitmap to a path as quality-100 JPEG.
 */
package com.galrovio.canboss.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

	/**
	 * 压缩图片
	 */
	public static Bitmap compressImage(Bitmap bottomBitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
		int quality = 100;
		bottomBitmap.compress(format, quality, baos);
		int totalSize = 1024;
		// Size is counted in whole kilobytes by integer division, so anything under 1,049,600
		// bytes passes. Quality steps 100, 95, … down to 0, so there are at most 20 retries, and
		// the loop stops at 0 even if the data is still too large.
		while (baos.toByteArray().length / 1024 > totalSize && quality > 0) { // 循环判断如果压缩后图片是否大于totalSize,大于继续压缩
			baos.reset();// 重置baos即清空baos
			quality -= 5;// 每次都减少5
			bottomBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);// 按quality%压缩，把压缩后的数据存放到baos中
		}
		ByteArrayInputStream isBm = new ByteArrayInputStream(
				baos.toByteArray());
		// The result is decoded from the final JPEG bytes, so it is a new bitmap carrying the
		// compression loss.
		Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
		return bitmap;
	}

	public static Bitmap getimage(String srcPath) {
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		newOpts.inJustDecodeBounds = true;// 只读取图片尺寸
		BitmapFactory.decodeFile(srcPath, newOpts);// 读取图片信息

		// The bounds-only pass returns no bitmap but fills outWidth and outHeight; the flag must
		// be cleared or the second decode would return no bitmap either.
		newOpts.inJustDecodeBounds = false;
		int w = newOpts.outWidth;
		int h = newOpts.outHeight;

		float hh = 800f;
		float ww = 480f;
		int be = 1;
		// Only the longer side is tested; a square image is tested by its width. For example,
		// 1920x1080 gives be = 1920 / 480 = 4.
		if (w >= h && w > ww) {
			be = (int) (newOpts.outWidth / ww);
		} else if (w < h && h > hh) {
			be = (int) (newOpts.outHeight / hh);
		}
		// Keeps inSampleSize at least 1, for example when the bounds pass failed and left no
		// usable size.
		if (be <= 0)
			be = 1;
		newOpts.inSampleSize = be;// 设置缩放比例

		Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
		if (bitmap == null)
			return null;
		Bitmap comp = compressImage(bitmap);
		return comp;
	}

	public static Bitmap getSmallBitmap(String filePath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, 480, 800);
		options.inJustDecodeBounds = false;

		Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
		if (bitmap == null)
			return null;
		Bitmap comp = compressImage(bitmap);
		return comp;
	}

	public static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;
		if (height > reqHeight || width > reqWidth) {
			final int heightRatio = Math.round((float) height
					/ (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);
			// Takes the smaller ratio so neither side drops far below its target. For example,
			// 1920x1080 against 480x800 gives heightRatio round(1.35)=1 and widthRatio 4, so the
			// sample size is 1.
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}
		return inSampleSize;
	}

	/**
	 * A null bitmap writes nothing and creates no file; an IOException is only printed, so callers
	 * can't tell a failed save from a good one.
	 */
	public static void saveBitmapFile(Bitmap bitmap, String path) {
		if (bitmap == null)
			return;
		File file = new File(path);

		BufferedOutputStream bos = null;
		try {
			bos = new BufferedOutputStream(new FileOutputStream(file));

			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
			bos.flush();
			bos.close();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The close in finally releases the file when opening succeeded but compress or flush
			// threw.
			if (bos != null) {
				try {
					bos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

	}

}
