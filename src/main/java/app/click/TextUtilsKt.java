package app.click;

import java.util.regex.Pattern;

import yd.x_2;

public final class TextUtilsKt {
    public static final String sanitizeName(String name) {
        yd.j_2.e(name, "name");
        yd.j_2.e("[^a-zA-Z\u3131-\u314e\uac00-\ud7a30-9\\s]", "pattern");
        Pattern pattern = Pattern.compile("[^a-zA-Z\u3131-\u314e\uac00-\ud7a30-9\\s]");
        yd.j_2.d(pattern, "Pattern.compile(pattern)");
        yd.j_2.e(pattern, "nativePattern");
        yd.j_2.e(name, "input");
        yd.j_2.e("", "replacement");
        String rawReplaced = pattern.matcher(name).replaceAll("");
        yd.j_2.d(rawReplaced, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        if (rawReplaced.length() > 50) {
            rawReplaced = rawReplaced.substring(0, 50);
            yd.j_2.d(rawReplaced, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        }
        return rawReplaced;
    }

    public static final String getEmptyText(x_2 companion) {
        return "";
    }

    public static final String getSpaceText(x_2 companion) {
        return " ";
    }

    public static final String removeSpaces(String text) {
        yd.j_2.e(text, "<this>");
        yd.j_2.e(" ", "pattern");
        Pattern pattern = Pattern.compile(" ");
        yd.j_2.d(pattern, "Pattern.compile(pattern)");
        yd.j_2.e(pattern, "nativePattern");
        yd.j_2.e(text, "input");
        yd.j_2.e("", "replacement");
        String replaced2 = pattern.matcher(text).replaceAll("");
        yd.j_2.d(replaced2, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        return replaced2;
    }
}
