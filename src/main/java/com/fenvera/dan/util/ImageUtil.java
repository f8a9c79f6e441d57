/*
 * Draws a watermark onto a bitmap: a resource image in the bottom-left corner with white, shadowed
 * text laid over it. addWaterMark needs a mutable bitmap and uses copy to get one when the input
 * is immutable. copy moves the pixels through a memory-mapped temporary file into a new ARGB_8888
 * bitmap and recycles the source. Any exception is printed, and the bitmap as drawn so far is
 * returned.
 */
package com.fenvera.dan.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Environment;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.fenvera.dan.DKApplication;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class ImageUtil {
    public static Bitmap addWaterMark(Context context,Bitmap bitmap, String msg, Integer waterMarkImgId) {
        if (bitmap == null) {
            return null;
        }

        Bitmap newBitmap = bitmap;
        try {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int margin = 0;

            // The margin scales with the shorter side: a 1080x1920 portrait gives 1080/30 = 36 px,
            // and a 1920x1080 landscape gives 1080/25 = 43 px.
            if (h > w) {
                margin = w / 30;
            } else {
                margin = h / 25;
            }
            if (!newBitmap.isMutable()) {
                // Canvas needs a mutable bitmap. copy recycles the immutable input, so the
                // caller's original cannot be drawn after this.
                newBitmap = copy(bitmap);
            }

            // 水印原图
            Bitmap watermarkOriginalImage = BitmapFactory
                    .decodeResource(context.getResources(),
                            waterMarkImgId);

            Canvas canvas = new Canvas(newBitmap);
            // Text size is a quarter of the watermark image's height, so a 120 px tall image gives
            // 30 px text; bold is faked because Typeface.DEFAULT is regular.
            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
            // 字 体大小
            textPaint.setTextSize(watermarkOriginalImage.getHeight() / 4.0f);
            // 定义字的样式
            textPaint.setTypeface(Typeface.DEFAULT);
            // 采用的颜色
            textPaint.setFakeBoldText(true);
            textPaint.setColor(Color.WHITE);
            // 阴影设置
            textPaint.setShadowLayer(5, 5, 5, Color.parseColor("#B3000000"));


            //测量文字高低
            Rect bound = new Rect();
            textPaint.getTextBounds("hello world!",0,12,bound);

            //最大宽度
            int watermarkWidth  = watermarkOriginalImage.getWidth() ;
            // The save and restore around the text undo the translate below. Text wraps at the
            // bitmap width less three margins: 1080 - 3*36 = 972 px.
            canvas.save();
            // 生成文字
            StaticLayout mWaterMarkStaticLayout = new StaticLayout(
                    msg, textPaint, w - (margin * 3),
                    Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

            // The image is drawn at its natural size, with its left edge one margin in and its
            // bottom edge one margin above the bitmap's bottom.
            int watermarkHeight = watermarkOriginalImage.getHeight() ;

            //设置文字背景图片
            canvas.drawBitmap(watermarkOriginalImage, null,
                    new RectF(margin, h - margin - watermarkHeight
                            , margin + watermarkWidth, h
                            - margin), null);

            // 设置画文字的位置


            canvas.translate(margin + watermarkWidth/3.2f*2,
                    h - mWaterMarkStaticLayout.getHeight()
                            - margin
                            - (watermarkHeight /7.4f)
            );

            // Draws at the offset set above: 2/3.2 (0.625) of the watermark width right of the
            // margin, so 200 px for a 320 px wide image. The text's bottom sits the margin plus
            // watermarkHeight/7.4 above the bitmap's bottom.
            mWaterMarkStaticLayout.draw(canvas);
            int textHeight = mWaterMarkStaticLayout.getHeight();
            canvas.restore();


            canvas.save();
            canvas.restore();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return newBitmap;
    }

    public static Bitmap copy(Bitmap src){
        RandomAccessFile raf = null;
        try{
            // Uses a fixed temp path under the app's external Pictures directory; any earlier file
            // is deleted and the parent folders are created first.
            File f = new File( DKApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/temps/temppic/tmp.txt");
            if(f.exists()){
                f.delete();
            }
            f.getParentFile().mkdirs();

            raf = new RandomAccessFile(f, "rw");
            int bytesPerPix = 4;//ARGB 8888的图片的二进制字节数为4
            int w = src.getWidth();
            int h = src.getHeight();
            // Assumes 4 bytes per pixel, so a 100x50 bitmap needs 20,000 bytes.
            int length = w * h * bytesPerPix;

            //首先，我们将内存中的bitmap转到内存映射文件
            FileChannel fc = raf.getChannel();
            // Mapping READ_WRITE past the end of the empty file grows it to length bytes.
            MappedByteBuffer mMapBuff = fc.map(FileChannel.MapMode.READ_WRITE, 0, length);
            //将bitmap转到内存映射文件中去
            src.copyPixelsToBuffer(mMapBuff);

            //回收源bitmap的内存
            src.recycle();

            //再创建一个大小、ARGB信息一模一样的bitmap
            Bitmap dst = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

            //最后，将内存映射文件中的信息拷贝近新创建的bitmap中
            ((Buffer) mMapBuff).position(0);
            // Reads from position 0, set just above, because writing the pixels left the position
            // at the end.
            dst.copyPixelsFromBuffer(mMapBuff);

            fc.close();
            fc = null;

            raf.close();
            // The temp file is removed once the new bitmap holds the pixels.
            f.delete();

            return dst;
        }catch (Exception e){
            e.printStackTrace();
        }

        return src;
    }

}
