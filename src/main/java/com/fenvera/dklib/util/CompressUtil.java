/*
 * Extracts zip archives with zip4j and returns a File for each non-directory entry. The two String
 * overloads return an empty array for an empty path and otherwise pass a File to the File
 * overload, which does the real work. customUnzip is a logging wrapper around that path, and
 * delectFile removes a single file.
 */
package com.fenvera.dklib.util;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

public class CompressUtil {

    /**
     * Extracts into destDir with an empty password and only logs each file name and extension;
     * failures are printed, never rethrown.
     */
    public static void customUnzip(String zipFilePath, String destDir){
        try {
            File[] unZipfiles = unzip(zipFilePath, destDir, "");
            for (int i = 0; i < unZipfiles.length; i++) {

                // If the name has no dot, lastIndexOf gives -1, the substring starts at 0, and the
                // whole name is logged as the type.
                String fileType = unZipfiles[i].getName().substring(unZipfiles[i].getName().lastIndexOf(".") + 1);
                Log.e("UNZIP_LOG","FILE:---->:"+unZipfiles[i].getName()+"------:"+fileType);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * zip Decompress
     *
     */
    public static File[] unzip(String zippedFileDir,
                               String saveFileDir, String password) throws ZipException {

        // A null or empty path returns an empty array without touching the disk.
        if (TextUtils.isEmpty(zippedFileDir)) {
            return new File[0];
        }

        return unzip(new File(zippedFileDir), saveFileDir, password);
    }

    /**
     * zip Decompress
     *
     */
    public static File[] unzip(String zippedFileDir, String password) throws Exception {

        if (TextUtils.isEmpty(zippedFileDir)) {
            return new File[0];
        }

        File file = new File(zippedFileDir);

        // The destination is the archive's own folder: "/x/y/a.zip" extracts into "/x/y".
        return unzip(file, file.getParentFile().getAbsolutePath(),
                password);
    }

    /**
     * zip Decompress
     *
     */
    public static File[] unzip(File zippedFile, String saveFileDir, String password) throws ZipException {

        ZipFile zFile = new ZipFile(zippedFile);
        // Running outside a thread makes extractAll block, so the header list read afterwards
        // describes an extraction that has already finished.
        zFile.setRunInThread(false);
        // A file that zip4j does not recognise as a valid archive raises a ZipException before
        // anything is extracted.
        if (!zFile.isValidZipFile()) {
            throw new ZipException("压缩文件不合法,可能被损坏.");
        }
        File destDir = new File(saveFileDir);
        if (destDir.isDirectory() && !destDir.exists()) {
            destDir.mkdir();
        }
        // The password is only applied to encrypted archives, so password may be any value for
        // plain ones.
        if (zFile.isEncrypted()) {
            // For an encrypted archive the password must be non-null, because toCharArray is
            // called on it.
            zFile.setPassword(password.toCharArray());
        }
        zFile.extractAll(saveFileDir);
        List<FileHeader> headerList = zFile.getFileHeaders();
        List extractedFileList = new ArrayList();
        // The returned Files are built from the header names relative to saveFileDir, in header
        // order. Directory entries are skipped, and the files are not checked for existence.
        for (FileHeader fileHeader : headerList) {
            if (!fileHeader.isDirectory()) {
                extractedFileList.add(new File(destDir, fileHeader
                        .getFileName()));
            }
        }

        File[] extractedFiles = new File[extractedFileList.size()];
        extractedFileList.toArray(extractedFiles);

        return extractedFiles;
    }
    /**
     * 删除文件
     *
     * @param pathAbout
     *            文件路径
     */
    public static void delectFile(String pathAbout) {
        File file = new File(pathAbout);
        if (file.exists()) {
            // A missing path is a no-op, and the result of delete is not checked.
            file.delete();
        }
    }

}
