/*
 * Builds a lookup table from HTML named character reference names to single Java char values,
 * once, when the class is initialized, and exposes it through one static field. A static
 * initializer fills a local HashMap with one put per name and only then assigns it to the final
 * field, so code that reads the field after the class has loaded sees every entry. Callers look up
 * a bare name with get, which returns null for any name not in the table. The class is abstract
 * and has only static members, so it is used through the class name rather than through instances.
 */
package html;

import java.util.HashMap;

// HTML named character references mapped to the characters they stand for.
public abstract class HtmlEntities {
    /**
     * Keys are reference names with no leading ampersand and no trailing semicolon, and HashMap
     * matches them case-sensitively, so "Agrave" and "agrave" are distinct entries with codes 192
     * and 224. A caller parsing "&eacute;" must strip both delimiters and pass "eacute" to get the
     * char with code 233.
     */
    public static final HashMap<String, Character> entities;

    static {
        // Filling a local map first lets the final field be assigned exactly once, at the end, as
        // Java requires for a static final field set in a static block.
        HashMap<String, Character> h = new HashMap<>();

        // From here through yuml the codes run from 160 to 255 in order, one per line, so a name's
        // value is 160 plus its offset in this run; for example, frac12 is the thirtieth entry,
        // giving 160 + 29 = 189.
        h.put("nbsp", (char) 160);
        h.put("iexcl", (char) 161);
        h.put("cent", (char) 162);
        h.put("pound", (char) 163);
        h.put("curren", (char) 164);
        h.put("yen", (char) 165);
        h.put("brvbar", (char) 166);
        h.put("sect", (char) 167);
        h.put("uml", (char) 168);
        h.put("copy", (char) 169);
        h.put("ordf", (char) 170);
        h.put("laquo", (char) 171);
        h.put("not", (char) 172);
        h.put("shy", (char) 173);
        h.put("reg", (char) 174);
        h.put("macr", (char) 175);
        h.put("deg", (char) 176);
        h.put("plusmn", (char) 177);
        h.put("sup2", (char) 178);
        h.put("sup3", (char) 179);
        h.put("acute", (char) 180);
        h.put("micro", (char) 181);
        h.put("para", (char) 182);
        h.put("middot", (char) 183);
        h.put("cedil", (char) 184);
        h.put("sup1", (char) 185);
        h.put("ordm", (char) 186);
        h.put("raquo", (char) 187);
        h.put("frac14", (char) 188);
        h.put("frac12", (char) 189);
        h.put("frac34", (char) 190);
        h.put("iquest", (char) 191);
        h.put("Agrave", (char) 192);
        h.put("Aacute", (char) 193);
        h.put("Acirc", (char) 194);
        h.put("Atilde", (char) 195);
        h.put("Auml", (char) 196);
        h.put("Aring", (char) 197);
        h.put("AElig", (char) 198);
        h.put("Ccedil", (char) 199);
        h.put("Egrave", (char) 200);
        h.put("Eacute", (char) 201);
        h.put("Ecirc", (char) 202);
        h.put("Euml", (char) 203);
        h.put("Igrave", (char) 204);
        h.put("Iacute", (char) 205);
        h.put("Icirc", (char) 206);
        h.put("Iuml", (char) 207);
        h.put("ETH", (char) 208);
        h.put("Ntilde", (char) 209);
        h.put("Ograve", (char) 210);
        h.put("Oacute", (char) 211);
        h.put("Ocirc", (char) 212);
        h.put("Otilde", (char) 213);
        h.put("Ouml", (char) 214);
        h.put("times", (char) 215);
        h.put("Oslash", (char) 216);
        h.put("Ugrave", (char) 217);
        h.put("Uacute", (char) 218);
        h.put("Ucirc", (char) 219);
        h.put("Uuml", (char) 220);
        h.put("Yacute", (char) 221);
        h.put("THORN", (char) 222);
        h.put("szlig", (char) 223);
        h.put("agrave", (char) 224);
        h.put("aacute", (char) 225);
        h.put("acirc", (char) 226);
        h.put("atilde", (char) 227);
        h.put("auml", (char) 228);
        h.put("aring", (char) 229);
        h.put("aelig", (char) 230);
        h.put("ccedil", (char) 231);
        h.put("egrave", (char) 232);
        h.put("eacute", (char) 233);
        h.put("ecirc", (char) 234);
        h.put("euml", (char) 235);
        h.put("igrave", (char) 236);
        h.put("iacute", (char) 237);
        h.put("icirc", (char) 238);
        h.put("iuml", (char) 239);
        h.put("eth", (char) 240);
        h.put("ntilde", (char) 241);
        h.put("ograve", (char) 242);
        h.put("oacute", (char) 243);
        h.put("ocirc", (char) 244);
        h.put("otilde", (char) 245);
        h.put("ouml", (char) 246);
        h.put("divide", (char) 247);
        h.put("oslash", (char) 248);
        h.put("ugrave", (char) 249);
        h.put("uacute", (char) 250);
        h.put("ucirc", (char) 251);
        h.put("uuml", (char) 252);
        h.put("yacute", (char) 253);
        h.put("thorn", (char) 254);
        h.put("yuml", (char) 255);
        // Codes above 255 still fit in a char, whose range ends at 65535; the largest code in this
        // table is 9830, so every cast keeps the number unchanged and each value is a single
        // UTF-16 unit.
        h.put("fnof", (char) 402);
        // Capital and small Greek names differ only in case, and keys are case-sensitive, so Alpha
        // gives 913 while alpha gives 945, which is 32 higher.
        h.put("Alpha", (char) 913);
        h.put("Beta", (char) 914);
        h.put("Gamma", (char) 915);
        h.put("Delta", (char) 916);
        h.put("Epsilon", (char) 917);
        h.put("Zeta", (char) 918);
        h.put("Eta", (char) 919);
        h.put("Theta", (char) 920);
        h.put("Iota", (char) 921);
        h.put("Kappa", (char) 922);
        h.put("Lambda", (char) 923);
        h.put("Mu", (char) 924);
        h.put("Nu", (char) 925);
        h.put("Xi", (char) 926);
        h.put("Omicron", (char) 927);
        h.put("Pi", (char) 928);
        h.put("Rho", (char) 929);
        h.put("Sigma", (char) 931);
        h.put("Tau", (char) 932);
        h.put("Upsilon", (char) 933);
        h.put("Phi", (char) 934);
        h.put("Chi", (char) 935);
        h.put("Psi", (char) 936);
        h.put("Omega", (char) 937);
        h.put("alpha", (char) 945);
        h.put("beta", (char) 946);
        h.put("gamma", (char) 947);
        h.put("delta", (char) 948);
        h.put("epsilon", (char) 949);
        h.put("zeta", (char) 950);
        h.put("eta", (char) 951);
        h.put("theta", (char) 952);
        h.put("iota", (char) 953);
        h.put("kappa", (char) 954);
        h.put("lambda", (char) 955);
        h.put("mu", (char) 956);
        h.put("nu", (char) 957);
        h.put("xi", (char) 958);
        h.put("omicron", (char) 959);
        h.put("pi", (char) 960);
        h.put("rho", (char) 961);
        h.put("sigmaf", (char) 962);
        h.put("sigma", (char) 963);
        h.put("tau", (char) 964);
        h.put("upsilon", (char) 965);
        h.put("phi", (char) 966);
        h.put("chi", (char) 967);
        h.put("psi", (char) 968);
        h.put("omega", (char) 969);
        h.put("thetasym", (char) 977);
        h.put("upsih", (char) 978);
        h.put("piv", (char) 982);
        h.put("bull", (char) 8226);
        h.put("hellip", (char) 8230);
        h.put("prime", (char) 8242);
        h.put("Prime", (char) 8243);
        h.put("oline", (char) 8254);
        h.put("frasl", (char) 8260);
        h.put("weierp", (char) 8472);
        h.put("image", (char) 8465);
        h.put("real", (char) 8476);
        h.put("trade", (char) 8482);
        h.put("alefsym", (char) 8501);
        h.put("larr", (char) 8592);
        h.put("uarr", (char) 8593);
        h.put("rarr", (char) 8594);
        h.put("darr", (char) 8595);
        h.put("harr", (char) 8596);
        h.put("crarr", (char) 8629);
        // Arrow names such as larr and lArr are separate keys because case matters: larr gives
        // 8592 and lArr gives 8656.
        h.put("lArr", (char) 8656);
        h.put("uArr", (char) 8657);
        h.put("rArr", (char) 8658);
        h.put("dArr", (char) 8659);
        h.put("hArr", (char) 8660);
        h.put("forall", (char) 8704);
        h.put("part", (char) 8706);
        h.put("exist", (char) 8707);
        h.put("empty", (char) 8709);
        h.put("nabla", (char) 8711);
        h.put("isin", (char) 8712);
        h.put("notin", (char) 8713);
        h.put("ni", (char) 8715);
        h.put("prod", (char) 8719);
        h.put("sum", (char) 8721);
        h.put("minus", (char) 8722);
        h.put("lowast", (char) 8727);
        h.put("radic", (char) 8730);
        h.put("prop", (char) 8733);
        h.put("infin", (char) 8734);
        h.put("ang", (char) 8736);
        h.put("and", (char) 8743);
        h.put("or", (char) 8744);
        h.put("cap", (char) 8745);
        h.put("cup", (char) 8746);
        h.put("int", (char) 8747);
        h.put("there4", (char) 8756);
        h.put("sim", (char) 8764);
        h.put("cong", (char) 8773);
        h.put("asymp", (char) 8776);
        h.put("ne", (char) 8800);
        h.put("equiv", (char) 8801);
        h.put("le", (char) 8804);
        h.put("ge", (char) 8805);
        h.put("sub", (char) 8834);
        h.put("sup", (char) 8835);
        h.put("nsub", (char) 8836);
        h.put("sube", (char) 8838);
        h.put("supe", (char) 8839);
        h.put("oplus", (char) 8853);
        h.put("otimes", (char) 8855);
        h.put("perp", (char) 8869);
        h.put("sdot", (char) 8901);
        h.put("lceil", (char) 8968);
        h.put("rceil", (char) 8969);
        h.put("lfloor", (char) 8970);
        h.put("rfloor", (char) 8971);
        h.put("lang", (char) 9001);
        h.put("rang", (char) 9002);
        h.put("loz", (char) 9674);
        h.put("spades", (char) 9824);
        h.put("clubs", (char) 9827);
        h.put("hearts", (char) 9829);
        h.put("diams", (char) 9830);
        // These five names, with codes 34, 38, 39, 60 and 62, come after much larger codes; the
        // order of put calls has no effect on lookups, so their position here does not change any
        // result.
        h.put("quot", (char) 34);
        h.put("amp", (char) 38);
        h.put("apos", (char) 39);
        h.put("lt", (char) 60);
        h.put("gt", (char) 62);
        // If a name added here were already present, put would replace the earlier value and the
        // map would not grow, so each name must appear only once for every listed value to be
        // reachable.
        h.put("OElig", (char) 338);
        h.put("oelig", (char) 339);
        h.put("Scaron", (char) 352);
        h.put("scaron", (char) 353);
        h.put("Yuml", (char) 376);
        h.put("circ", (char) 710);
        h.put("tilde", (char) 732);
        h.put("ensp", (char) 8194);
        h.put("emsp", (char) 8195);
        h.put("thinsp", (char) 8201);
        h.put("zwnj", (char) 8204);
        h.put("zwj", (char) 8205);
        h.put("lrm", (char) 8206);
        h.put("rlm", (char) 8207);
        h.put("ndash", (char) 8211);
        h.put("mdash", (char) 8212);
        h.put("lsquo", (char) 8216);
        h.put("rsquo", (char) 8217);
        h.put("sbquo", (char) 8218);
        h.put("ldquo", (char) 8220);
        h.put("rdquo", (char) 8221);
        h.put("bdquo", (char) 8222);
        h.put("dagger", (char) 8224);
        h.put("Dagger", (char) 8225);
        h.put("permil", (char) 8240);
        h.put("lsaquo", (char) 8249);
        h.put("rsaquo", (char) 8250);
        // euro is the last entry, and any entry added after it is still stored before the map is
        // assigned to the field below.
        h.put("euro", (char) 8364);

        // Assigning the map only after every put means no reader of the field sees a partly filled
        // table, because class initialization finishes this block before other code can read
        // entities.
        entities = h;
    }
}
