/*
 * Blends two ARGB colours in a straight line, one channel at a time. The int overload turns each
 * colour into an eight-digit "#AARRGGBB" string. The string overload cuts out the four two-digit
 * channels and computes start + (end - start) * scale for each, dropping the fraction. It then
 * joins the channels back together, and Color.parseColor turns the result into an int. Example:
 * from 0xFF000000 to 0xFFFFFFFF at scale 0.5, each colour channel is 0 + 255 * 0.5 = 127.5, which
 * becomes 127 ("7f"), giving "#ff7f7f7f".
 */
package com.fenvera.dklib.util;

import android.graphics.Color;

/**
 * Function: 渐变色变化计算器
 */
public class ColorUtil {

    /**
     * 计算渐变变化后的颜色值
     *
     * @param scale      范围:[0,1]
     */
    public static int caculateColor(int startColor, int endColor, float scale) {
        // 补足8位, 保证alpha较小时也是完整的ARGB
        String startColorStr = String.format("#%08x", startColor);
        String endColorStr = String.format("#%08x", endColor);

        // 将其分割为ARGB的单独的值
        String finalColor = caculateColor(startColorStr, endColorStr, scale);

        // 返回组成int
        return Color.parseColor(finalColor);
    }

    /**
     * Both strings must be exactly "#AARRGGBB". A six-digit "#RRGGBB" would shift every substring
     * by one channel.
     */
    public static String caculateColor(String startColor, String endColor, float scale) {
        // 将颜色分割出来
        String startA = startColor.substring(1, 3);
        String startR = startColor.substring(3, 5);
        String startG = startColor.substring(5, 7);
        String startB = startColor.substring(7);
        // 将颜色分割出来
        String endA = endColor.substring(1, 3);
        String endR = endColor.substring(3, 5);
        String endG = endColor.substring(5, 7);
        String endB = endColor.substring(7);

        // 将获取出来的颜色进行处理
        int currentA = (int) (Integer.parseInt(startA, 16) + (Integer.parseInt(endA, 16) - Integer
                .parseInt(startA, 16)) * scale);
        // The cast to int drops the fraction, so at scale 0 the result is exactly the start
        // channel and at scale 1 exactly the end channel.
        int currentR = (int) (Integer.parseInt(startR, 16) + (Integer.parseInt(endR, 16) - Integer
                .parseInt(startR, 16)) * scale);
        int currentG = (int) (Integer.parseInt(startG, 16) + (Integer.parseInt(endG, 16) - Integer
                .parseInt(startG, 16)) * scale);
        int currentB = (int) (Integer.parseInt(startB, 16) + (Integer.parseInt(endB, 16) - Integer
                .parseInt(startB, 16)) * scale);

        // 将10进制颜色值转换为16进制
        String currentStrA = getHexString(currentA);
        String currentStrR = getHexString(currentR);
        String currentStrG = getHexString(currentG);
        String currentStrB = getHexString(currentB);
        return "#" + currentStrA + currentStrR + currentStrG + currentStrB;
    }

    /**
     * 提取单独一段颜色的值
     */
    public static String getHexString(int value) {
        // With scale kept in [0,1], every channel stays in 0–255, so the hex text has one or two
        // digits. Padding one digit to two keeps the joined string at eight digits; for example 10
        // becomes "0a".
        String strHex = Integer.toHexString(value);
        if (strHex.length() == 1) {
            strHex = "0" + strHex;
        }
        return strHex;
    }


}
