/*
 * Static helpers that read a whole UTF-8 text file and list the absolute paths of a directory's
 * entries.
 */
package com.fenvera.dan.util;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: 文件读取
 */
public class FilesUtil {

    /**
     * 读取文件内容
     */
    public static String readInternal(String filePath) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        FileInputStream fis = new FileInputStream(filePath);
        InputStreamReader isr = new InputStreamReader(fis, "UTF-8");
        BufferedReader br = new BufferedReader(isr);
        String line = "";
        // readLine drops line terminators, so the lines are joined with no separator; a file with
        // lines "a" and "b" returns "ab".
        while ((line = br.readLine()) != null) {
            stringBuilder.append(line);
        }
        br.close();
        isr.close();
        fis.close();
        return stringBuilder.toString();
    }

    /**
     * 获取目录下所有文件的绝对路径
     */
    public static List<String> getFilesAllName(String path) {
        File file = new File(path);
        File[] files = file.listFiles();
        // listFiles returns null when the path is not a readable directory, and the caller then
        // gets null. An empty directory gives an empty list instead.
        if (files == null) {
            Log.e("FilesUtil", "空目录");
            return null;
        }
        List<String> s = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            // Entries follow listFiles order, which is unsorted, and include subdirectories.
            s.add(files[i].getAbsolutePath());
        }
        return s;
    }

}
