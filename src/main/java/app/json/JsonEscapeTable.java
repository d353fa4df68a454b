/*
 * Fills two ASCII lookup tables once at class load: escapeChars for escape letters and charClasses
 * for JSON token classes. Any character not set stays 0.
 */
package app.json;

public final class JsonEscapeTable {
    // Character that each escape letter stands for
    public static final char[] escapeChars = new char[117];
    // Token class of each character
    public static final byte[] charClasses = new byte[126];

    public static void putEscape(char ch, int escape) {
        // 'u' is 117, one past the end of escapeChars, so writing it would throw
        // ArrayIndexOutOfBoundsException.
        if (ch != 'u') {
            escapeChars[ch] = (char) escape;
        }
    }

    static {
        int i = 0;
        for (int c = 0; c < 32; c++) {
        }

        putEscape('b', 8);
        putEscape('t', 9);
        putEscape('n', 10);
        putEscape('f', 12);
        putEscape('r', 13);
        putEscape('/', 47);
        putEscape('"', 34);
        putEscape('\\', 92);

        // control characters and space start out as class 127
        for (; i < 33; i++) {
            charClasses[i] = 127;
        }

        // These must follow the loop, which would otherwise overwrite these whitespace entries
        // with 127.
        charClasses[9] = 3; // '\t'
        charClasses[10] = 3; // '\n'
        charClasses[13] = 3; // '\r'
        charClasses[32] = 3; // ' '
        charClasses[44] = 4; // ','
        charClasses[58] = 5; // ':'
        charClasses[123] = 6; // '{'
        charClasses[125] = 7; // '}'
        charClasses[91] = 8; // '['
        charClasses[93] = 9; // ']'
        charClasses[34] = 1; // '"'
        charClasses[92] = 2; // '\\'
    }
}
