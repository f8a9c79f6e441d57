/*
 * Wraps QR scanning and QR generation. scan sets up the capture library once per process and opens
 * its capture screen with REQUEST_CODE. The caller's onActivityResult passes the code and Intent
 * to getResult, which pulls out the decoded text. createQRCode renders text as a square
 * black-and-white bitmap, and addLogo draws a logo, scaled to a fifth of the code's width, over
 * its centre.
 */
package com.fenvera.dklib.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.util.Hashtable;

public class ZxingUtil {

    /**
     * getResult ignores any result whose request code differs from this value.
     */
    public static final int REQUEST_CODE = 12345;
    private Bitmap combineBitmap;
    /**
     * Static, so the library setup runs at most once per process across all activities.
     */
    private static boolean inited = false;
    private static ZxingUtil zxingHelper;

    /**
     * Creates the shared instance on first call; the constructor is private.
     */
    public static ZxingUtil getInstance() {
        if (zxingHelper == null) {
            zxingHelper = new ZxingUtil();
        }
        return zxingHelper;
    }

    private ZxingUtil() {

    }

    //启动扫描界面
    public static void scan(Activity activity) {
        if (activity == null) {
            return;
        }
        // Setup is passed the Application, not the activity.
        initZxingLib(activity);
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), REQUEST_CODE);
    }

    private static void initZxingLib(Activity activity) {
        if (inited) {
            return;
        }
        inited = true;
        //初始化二维码库
        ZXingLibrary.initDisplayOpinion(activity.getApplication());
    }

    /**
     * 获取扫描二维码的结果
     */
    public static String getResult(int requestCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return "";
        }
        // A missing Intent or missing extras gives an empty string.
        if (data == null || null == data.getExtras()) {
            return "";
        }
        Bundle bundle = data.getExtras();
        // Only result_type 1 yields the decoded text; any other type gives an empty string.
        // getString can still return null if the key is absent.
        if (bundle.getInt("result_type") == 1) {
            return bundle.getString("result_string");
        }
        return "";
    }

    /**
     * 创建二维码
     **/
    public static Bitmap createQRCode(String url, int width) {
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");    //指定字符编码
            // H is the highest correction level, so the code stays readable even when its centre
            // is covered, as addLogo does.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);    //误差补正L(7%)-M(15%)-Q(25%)-H(30%)
            hints.put(EncodeHintType.MARGIN, 1);    //边界大小

            QRCodeWriter writer = new QRCodeWriter();
            // The writer scales the modules to fill a width × width matrix; encoding failure lands
            // in the catch and returns null.
            BitMatrix bitMatrix = writer.encode(url, BarcodeFormat.QR_CODE, width, width, hints);

            // Row-major layout: with width 200, the module at column 3, row 2 goes to index
            // 2*200+3 = 403. bitMatrix.get takes the column first.
            int[] pixels = new int[width * width];
            for (int h = 0; h < width; h++) {
                for (int w = 0; w < width; w++) {
                    if (bitMatrix.get(w, h)) {
                        pixels[h * width + w] = 0xff000000;
                    } else {
                        pixels[h * width + w] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
            // The stride equals width because each row of the array holds exactly one bitmap row.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, width);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 二维码中间带头像
     **/
    public static Bitmap addLogo(Bitmap src, Bitmap logo) {
        // A null logo returns the same src object, not a copy.
        if (src == null) {
            return null;
        }
        if (logo == null) {
            return src;
        }
        //获取图片的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        if (srcWidth == 0 || srcHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return src;
        }
        // The logo ends up at a fifth of the code's width. For src 500 and logo 50, ratio =
        // 500/5/50 = 2, so the logo is drawn 100 px wide.
        float ratio = srcWidth * 1F / 5F / logoWidth;
        //创建一个新的和SRC长度宽度一样的位图
        Bitmap output = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Bitmap result = null;
        try {
            Canvas canvas = new Canvas(output);
            canvas.drawBitmap(src, 0, 0, null);
            // Scaling pivots on the centre of src, and the logo's centre sits at that point, so
            // the scaled logo stays centred.
            canvas.scale(ratio, ratio, srcWidth / 2, srcHeight / 2);
            // Integer division runs before the float conversion: for 500 − 99 the offset is 200,
            // not 200.5.
            float sx = (srcWidth - logoWidth) / 2;
            float sy = (srcHeight - logoHeight) / 2;
            canvas.drawBitmap(logo, sx, sy, null);
            canvas.save();
            canvas.restore();
            result = output;
        } catch (Exception e) {
            // If drawing fails, result stays null and null is returned.
            e.getStackTrace();
        }
        return result;
    }
}
