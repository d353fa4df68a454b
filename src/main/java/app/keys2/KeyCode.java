/*
 * Wraps a long key code in an object with value-based equality, hashing and text form, and
 * publishes a few named codes. The static initializer passes Android key code numbers to
 * ExtrasReader.keyCodeOf, one at a time, and to Interpolator2.keyCodesOf, five at a time. Results
 * are kept only for BACK, the DPAD directions and center, TAB, ENTER, ESCAPE, PAGE_UP, PAGE_DOWN
 * and NUMPAD_ENTER; UNKNOWN is the int 0.
 */
package app.keys2;

import extras.ExtrasReader;

import app.layout.guide.Interpolator2;

public final class KeyCode {
    /**
     * Unlike the other constants, this is an int assigned 0 directly rather than taken from
     * keyCodeOf(0), whose result is dropped.
     */
    public static final int UNKNOWN;
    public static final long BACK;
    public static final long DPAD_UP;
    public static final long DPAD_DOWN;
    public static final long DPAD_LEFT;
    public static final long DPAD_RIGHT;
    public static final long DPAD_CENTER;
    public static final long TAB;
    public static final long ENTER;
    public static final long ESCAPE;
    public static final long PAGE_UP;
    public static final long PAGE_DOWN;
    public static final long NUMPAD_ENTER;
    /**
     * The wrapped value; equals, hashCode and toString use only this field.
     */
    public final long keyCode;

    // Key codes are computed for every Android key code number; only some are kept as constants.
    static {
        UNKNOWN = 0;
        ExtrasReader.keyCodeOf(0);
        ExtrasReader.keyCodeOf(1);
        ExtrasReader.keyCodeOf(2);
        ExtrasReader.keyCodeOf(3);
        // Android key code 4 is BACK; its converted value is the first result kept.
        BACK = ExtrasReader.keyCodeOf(4);
        // Each keyCodesOf call takes five numbers, and its result is discarded like those of the
        // unassigned keyCodeOf calls.
        Interpolator2.keyCodesOf(259, 260, 261, 262, 263);
        Interpolator2.keyCodesOf(280, 281, 282, 283, 5);
        ExtrasReader.keyCodeOf(6);
        // 19 to 23 are Android's DPAD up, down, left, right and center codes, taken in that order.
        DPAD_UP = ExtrasReader.keyCodeOf(19);
        DPAD_DOWN = ExtrasReader.keyCodeOf(20);
        DPAD_LEFT = ExtrasReader.keyCodeOf(21);
        DPAD_RIGHT = ExtrasReader.keyCodeOf(22);
        DPAD_CENTER = ExtrasReader.keyCodeOf(23);
        Interpolator2.keyCodesOf(268, 269, 270, 271, 24);
        Interpolator2.keyCodesOf(25, 26, 27, 28, 7);
        Interpolator2.keyCodesOf(8, 9, 10, 11, 12);
        Interpolator2.keyCodesOf(13, 14, 15, 16, 81);
        Interpolator2.keyCodesOf(69, 17, 70, 18, 29);
        Interpolator2.keyCodesOf(30, 31, 32, 33, 34);
        Interpolator2.keyCodesOf(35, 36, 37, 38, 39);
        Interpolator2.keyCodesOf(40, 41, 42, 43, 44);
        Interpolator2.keyCodesOf(45, 46, 47, 48, 49);
        Interpolator2.keyCodesOf(50, 51, 52, 53, 54);
        Interpolator2.keyCodesOf(55, 56, 57, 58, 59);
        ExtrasReader.keyCodeOf(60);
        // 61 is Android's TAB code; 66 below is its ENTER code.
        TAB = ExtrasReader.keyCodeOf(61);
        ExtrasReader.keyCodeOf(62);
        ExtrasReader.keyCodeOf(63);
        ExtrasReader.keyCodeOf(64);
        ExtrasReader.keyCodeOf(65);
        ENTER = ExtrasReader.keyCodeOf(66);
        ExtrasReader.keyCodeOf(67);
        ExtrasReader.keyCodeOf(112);
        // 111 is Android's ESCAPE code; 112, converted just before it, is not kept.
        ESCAPE = ExtrasReader.keyCodeOf(111);
        Interpolator2.keyCodesOf(113, 114, 115, 116, 117);
        Interpolator2.keyCodesOf(118, 119, 120, 121, 122);
        Interpolator2.keyCodesOf(123, 124, 277, 278, 279);
        Interpolator2.keyCodesOf(68, 71, 72, 76, 73);
        Interpolator2.keyCodesOf(74, 75, 77, 78, 79);
        ExtrasReader.keyCodeOf(80);
        ExtrasReader.keyCodeOf(82);
        ExtrasReader.keyCodeOf(83);
        ExtrasReader.keyCodeOf(84);
        // 92 and 93 are Android's PAGE_UP and PAGE_DOWN codes.
        PAGE_UP = ExtrasReader.keyCodeOf(92);
        PAGE_DOWN = ExtrasReader.keyCodeOf(93);
        Interpolator2.keyCodesOf(94, 95, 96, 97, 98);
        Interpolator2.keyCodesOf(99, 100, 101, 102, 103);
        Interpolator2.keyCodesOf(104, 105, 106, 107, 108);
        Interpolator2.keyCodesOf(109, 110, 188, 189, 190);
        Interpolator2.keyCodesOf(191, 192, 193, 194, 195);
        Interpolator2.keyCodesOf(196, 197, 198, 199, 200);
        Interpolator2.keyCodesOf(201, 202, 203, 125, 131);
        Interpolator2.keyCodesOf(132, 133, 134, 135, 136);
        Interpolator2.keyCodesOf(137, 138, 139, 140, 141);
        Interpolator2.keyCodesOf(142, 143, 144, 145, 146);
        Interpolator2.keyCodesOf(147, 148, 149, 150, 151);
        Interpolator2.keyCodesOf(152, 153, 154, 155, 156);
        ExtrasReader.keyCodeOf(157);
        ExtrasReader.keyCodeOf(158);
        ExtrasReader.keyCodeOf(159);
        // 160 is Android's NUMPAD_ENTER code.
        NUMPAD_ENTER = ExtrasReader.keyCodeOf(160);
        Interpolator2.keyCodesOf(161, 162, 163, 126, 127);
        Interpolator2.keyCodesOf(85, 86, 130, 87, 88);
        Interpolator2.keyCodesOf(89, 90, 128, 222, 129);
        Interpolator2.keyCodesOf(226, 272, 273, 274, 275);
        Interpolator2.keyCodesOf(91, 164, 165, 166, 167);
        Interpolator2.keyCodesOf(168, 169, 170, 171, 172);
        Interpolator2.keyCodesOf(173, 174, 175, 176, 177);
        Interpolator2.keyCodesOf(178, 179, 180, 181, 182);
        Interpolator2.keyCodesOf(183, 184, 185, 186, 187);
        Interpolator2.keyCodesOf(204, 205, 206, 207, 208);
        Interpolator2.keyCodesOf(209, 210, 211, 212, 213);
        Interpolator2.keyCodesOf(214, 215, 216, 217, 218);
        Interpolator2.keyCodesOf(219, 220, 221, 223, 224);
        Interpolator2.keyCodesOf(276, 225, 229, 230, 231);
        Interpolator2.keyCodesOf(232, 233, 234, 235, 236);
        Interpolator2.keyCodesOf(237, 238, 239, 240, 241);
        Interpolator2.keyCodesOf(242, 243, 244, 245, 246);
        Interpolator2.keyCodesOf(247, 248, 249, 250, 251);
        Interpolator2.keyCodesOf(252, 253, 254, 255, 256);
        Interpolator2.keyCodesOf(257, 258, 264, 265, 266);
        Interpolator2.keyCodesOf(267, 284, 285, 286, 287);
        ExtrasReader.keyCodeOf(288);
    }

    public KeyCode(long keyCode) {
        this.keyCode = keyCode;
    }

    /**
     * Compares two raw long codes without wrapping them; e.g. sameKey(ENTER, ENTER) is true.
     */
    public static boolean sameKey(long keyCodeA, long keyCodeB) {
        return keyCodeA == keyCodeB;
    }

    /**
     * Only another KeyCode with the same long value is equal; a boxed Long argument is not.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof KeyCode) && this.keyCode == ((KeyCode) obj).keyCode;
    }

    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so equal codes always hash alike, as equals
        // requires.
        return Long.hashCode(this.keyCode);
    }

    public final String toString() {
        // e.g. a KeyCode holding 66 prints "Key code: 66".
        return "Key code: " + this.keyCode;
    }
}
