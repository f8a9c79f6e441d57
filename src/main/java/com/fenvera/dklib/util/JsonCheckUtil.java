/*
 * Checks JSON syntax without building any values. A recursive-descent scan walks one string with a
 * shared cursor: each grammar method moves pos past what it accepts and throws
 * IllegalArgumentException at the first mismatch, which validate turns into false. check adds the
 * rule that the text must start with an object or an array.
 */
package com.fenvera.dklib.util;

/**
 * Strict JSON syntax check (RFC 8259), used before handing stored or received text to the parser.
 */
public class JsonCheckUtil {
    /**
     * Each validate call overwrites text and pos, so one instance must not check two texts at
     * once; check creates a new instance per call.
     */
    private String text;
    private int pos;

    public JsonCheckUtil() {
    }

    /**
     * True when the text is a JSON object or array; false for null, empty or anything else.
     */
    public static boolean check(String json) {
        if (json == null) {
            return false;
        }
        String trimmed = json.trim();
        // A bare top-level value such as "12" or a quoted string is rejected here, although
        // validate alone would accept it.
        if (trimmed.isEmpty() || (trimmed.charAt(0) != '{' && trimmed.charAt(0) != '[')) {
            return false;
        }
        return new JsonCheckUtil().validate(trimmed);
    }

    /**
     * True when the whole text is exactly one JSON value, surrounded by optional whitespace.
     */
    public boolean validate(String json) {
        if (json == null) {
            return false;
        }
        text = json;
        pos = 0;
        try {
            value();
            skipSpace();
            // Anything left after the value stops pos short of the end, so "{} x" fails.
            return pos == text.length();
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private void value() {
        skipSpace();
        char c = peek();
        if (c == '{') {
            pos++;
            skipSpace();
            if (peek() == '}') {
                pos++;
                return;
            }
            while (true) {
                skipSpace();
                string();
                skipSpace();
                expect(':');
                value();
                skipSpace();
                // next() reads the separator, and anything other than the closing brace must be a
                // comma. The same holds in arrays: "[1 2]" fails when back(',') sees '2', and
                // "[1,]" fails because value() then meets ']'.
                if (next() == '}') {
                    return;
                }
                back(',');
            }
        } else if (c == '[') {
            pos++;
            skipSpace();
            if (peek() == ']') {
                pos++;
                return;
            }
            while (true) {
                value();
                skipSpace();
                if (next() == ']') {
                    return;
                }
                back(',');
            }
        } else if (c == '"') {
            string();
        } else if (c == '-' || (c >= '0' && c <= '9')) {
            number();
        } else {
            // Anything else must be one of the three literals. At the end of the text, peek gives
            // '\0', which also ends up here and throws.
            literal("true", "false", "null");
        }
    }

    private void string() {
        expect('"');
        while (true) {
            char c = next();
            if (c == '"') {
                return;
            }
            // Raw control characters below 0x20 must be escaped, so a literal newline inside a
            // string fails.
            if (c < 0x20) {
                throw new IllegalArgumentException();
            }
            if (c == '\\') {
                char e = next();
                if (e == 'u') {
                    for (int i = 0; i < 4; i++) {
                        if (Character.digit(next(), 16) < 0) {
                            throw new IllegalArgumentException();
                        }
                    }
                } else if ("\"\\/bfnrt".indexOf(e) < 0) {
                    throw new IllegalArgumentException();
                }
            }
        }
    }

    private void number() {
        if (peek() == '-') {
            pos++;
        }
        // A leading 0 takes no further digits, so in "[01]" the number ends at 0 and the '1' then
        // fails as a separator.
        if (peek() == '0') {
            pos++;
        } else {
            digits();
        }
        if (peek() == '.') {
            pos++;
            digits();
        }
        if (peek() == 'e' || peek() == 'E') {
            pos++;
            if (peek() == '+' || peek() == '-') {
                pos++;
            }
            digits();
        }
    }

    private void digits() {
        int start = pos;
        while (peek() >= '0' && peek() <= '9') {
            pos++;
        }
        if (pos == start) {
            throw new IllegalArgumentException();
        }
    }

    private void literal(String... words) {
        for (String word : words) {
            if (text.startsWith(word, pos)) {
                pos += word.length();
                return;
            }
        }
        throw new IllegalArgumentException();
    }

    private void skipSpace() {
        while (pos < text.length() && " \t\r\n".indexOf(text.charAt(pos)) >= 0) {
            pos++;
        }
    }

    private char peek() {
        // Returning '\0' at the end lets peeks never throw, and '\0' matches no expected
        // character; callers that need a real character use next.
        return pos < text.length() ? text.charAt(pos) : '\0';
    }

    private char next() {
        if (pos >= text.length()) {
            throw new IllegalArgumentException();
        }
        return text.charAt(pos++);
    }

    private void expect(char c) {
        if (next() != c) {
            throw new IllegalArgumentException();
        }
    }

    /** The character just read must be c (a separator). */
    private void back(char c) {
        // Runs right after next(), so pos - 1 is the character just consumed.
        if (text.charAt(pos - 1) != c) {
            throw new IllegalArgumentException();
        }
    }
}
