/*
 * Web page addresses built by appending a path segment to the HEDANAPP root; for example, HEDANAPP
 * plus "faq". Because HEDANAPP ends in a slash, no separator is added.
 */
package com.fenvera.dan.base;

public class HttpAddress {
    /**
     * 官网地址
     */
    public static final String HEDANAPP = "https://m.toyapp.example/";
    /**
     * Resolved through RxHttpUtils.hostUrl once, when the class is first initialized.
     */
    public static final String CITYURL = com.fenvera.dklib.net.RxHttpUtils.hostUrl("http://file.toyapp.example/global.json");
    /**
     * 服务协议
     */
    public static final String HEDANAGREEMENT = HEDANAPP + "agreement";
    /**
     * 隐私政策
     */
    public static final String HEDANPRIVACY = HEDANAPP + "privacy";
    public static final String HEDANSPECIFICATION = HEDANAPP + "specification";
    /**
     * 常见问题
     */
    public static final String HEDANFAQ = HEDANAPP + "faq";

    /**
     * 帮助
     */
    public static final String HEDANHELP = HEDANAPP + "help";
    /**
     * 编辑器URL
     */
    public static final String UEDITOR = com.fenvera.dklib.net.RxHttpUtils.hostUrl("https://app.toyapp.example/api/ueditor");
}
