package com.fenvera.dkpay.alipay;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The Alipay SDK's result string "resultStatus={9000};result={...};memo={...}" split into its
 * parts (braces removed; a missing part is null). A part ends at the "}" before the next
 * ";key={" or at the end, so ";" and braces inside a value are kept.
 */
public class PayResult {
    /**
     * E.g. "resultStatus={9000};result={a;b}" gives resultStatus "9000" and result "a;b"; the
     * lookahead keeps the lazy match from ending at the first "}".
     */
    private static final Pattern PART = Pattern.compile("(resultStatus|result|memo)=\\{(.*?)\\}(?=;(?:resultStatus|result|memo)=\\{|$)", Pattern.DOTALL);
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        Matcher matcher = PART.matcher(rawResult);
        while (matcher.find()) {
            // memo is matched but not stored; a repeated key keeps its last value.
            if ("resultStatus".equals(matcher.group(1))) {
                resultStatus = matcher.group(2);
            } else if ("result".equals(matcher.group(1))) {
                result = matcher.group(2);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
