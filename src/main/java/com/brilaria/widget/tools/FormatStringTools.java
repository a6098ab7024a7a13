package com.brilaria.widget.tools;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.brilaria.widget.WidgetManage;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.util.Locale;

/**
 * Amount formatting and input checks. Amounts are shown with "," grouping and "." decimals, or
 * with "." grouping and "," decimals when WidgetManage says the current country translates
 * amounts (Brazil style).
 */
public class FormatStringTools {

    private static final String BARI_CHARS = "áàâãäéèêëíìîïóòôõöúùûüçñÁÀÂÃÄÉÈÊËÍÌÎÏÓÒÔÕÖÚÙÛÜÇÑ";
    private static final String BARI_PLAIN = "aaaaaeeeeiiiiooooouuuucnAAAAAEEEEIIIIOOOOOUUUUCN";

    /**
     * Formats value with pattern. Text that is no number (after removing the grouping of either
     * style) comes back unchanged.
     */
    private static StringBuilder format(String pattern, Object value, boolean translate, RoundingMode mode) {
        String text = value == null ? "" : String.valueOf(value).trim();
        BigDecimal number;
        try {
            number = new BigDecimal(text);
        } catch (Exception e) {
            try {
                number = new BigDecimal(getParseNumberValue(text));
            } catch (Exception notANumber) {
                return new StringBuilder(text);
            }
        }
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        if (translate && WidgetManage.getInstance().isNeedTranslateAmount()) {
            symbols.setGroupingSeparator('.');
            symbols.setDecimalSeparator(',');
        }
        DecimalFormat decimalFormat = new DecimalFormat(pattern, symbols);
        decimalFormat.setRoundingMode(mode);
        return new StringBuilder(decimalFormat.format(number));
    }

    /**
     * Two decimals with grouping: "1234.5" gives "1,234.50" (or "1.234,50").
     */
    public static StringBuilder decimalFormat(Object value) {
        return format("#,##0.00", value, true, RoundingMode.HALF_UP);
    }

    /**
     * Grouping, decimals only when present: "5000" gives "5,000", "12.5" gives "12.5".
     */
    public static StringBuilder decimalFormat2(Object value) {
        return format("#,##0.##", value, true, RoundingMode.HALF_UP);
    }

    /**
     * The amount form of the keypad and the trade amount field: "12.0" gives "12".
     */
    public static StringBuilder decimalFormat3(Object value) {
        return format("#,##0.##", value, true, RoundingMode.DOWN);
    }

    /**
     * decimalFormat3 with "," grouping and "." decimals whatever the country.
     */
    public static StringBuilder decimalFormat3NoTransLate(Object value) {
        return format("#,##0.##", value, false, RoundingMode.DOWN);
    }

    /**
     * Whole units with grouping: "9701.00" gives "9,701".
     */
    public static StringBuilder decimalFormatRemovePoint(Object value) {
        return format("#,##0", value, true, RoundingMode.DOWN);
    }

    /**
     * 0.8 gives "80%".
     */
    public static String percentageFormat(double value) {
        return format("0.##%", BigDecimal.valueOf(value), false, RoundingMode.HALF_UP).toString();
    }

    public static SpannableString upDateMoney1(String value) {
        return new SpannableString(decimalFormat2(value));
    }

    /**
     * Undoes the display form: "1,234.50" (or "1.234,50" when translated) gives "1234.50".
     */
    public static String getParseNumberValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        String text = value.trim().replace(" ", "");
        if (WidgetManage.getInstance().isNeedTranslateAmount()) {
            return text.replace(".", "").replace(",", ".");
        }
        return text.replace(",", "");
    }

    /**
     * Text that is no number gives 0.
     */
    public static BigDecimal getBigDecimal(Object value) {
        try {
            return new BigDecimal(String.valueOf(value).trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * value with exactly count decimals, no grouping.
     */
    public static String doubleToStringByCount(String value, int count) {
        try {
            return new BigDecimal(value).setScale(count, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * A price without trailing zeros or exponent: "1.2300" gives "1.23".
     */
    public static String formattingDouble(String value) {
        try {
            return new BigDecimal(value).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * The time of day of a timestamp in milliseconds, "HH:mm:ss".
     */
    public static String formattingSeconds(long time) {
        return new java.text.SimpleDateFormat("HH:mm:ss", Locale.US).format(new java.util.Date(time));
    }

    /**
     * Whole days from last to now, both in milliseconds.
     */
    public static int subTime(long last, long now) {
        return (int) ((now - last) / (24L * 60 * 60 * 1000));
    }

    /**
     * 1 for digits only, 2 for a decimal number, 0 for anything else.
     */
    public static int type(String value) {
        if (value == null) {
            return 0;
        }
        if (value.matches("\\d+")) {
            return 1;
        }
        if (value.matches("\\d*\\.\\d+|\\d+\\.\\d*")) {
            return 2;
        }
        return 0;
    }

    public static boolean isIntegerValue(String value) {
        try {
            return new BigDecimal(getParseNumberValue(value)).stripTrailingZeros().scale() <= 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isNumeric(String value) {
        return value != null && value.matches("-?\\d+(\\.\\d+)?");
    }

    /**
     * True when server is a newer version than local, compared number by number: "3.10.0" is
     * newer than "3.8.4".
     */
    public static boolean compareVersions(String server, String local) {
        if (TextUtils.isEmpty(server) || TextUtils.isEmpty(local)) {
            return false;
        }
        String[] a = server.trim().split("\\.");
        String[] b = local.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parseIntSafe(a[i]) : 0;
            int y = i < b.length ? parseIntSafe(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int parseIntSafe(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Inserts sep before the digit at each position of cuts, taking digits only:
     * ("12345678901", [3, 6, 9], ".", "-") gives "123.456.789-01".
     */
    private static StringBuilder group(String value, int[] cuts, String... seps) {
        StringBuilder sb = new StringBuilder();
        if (value == null) {
            return sb;
        }
        String digits = value.replaceAll("\\D", "");
        for (int i = 0; i < digits.length(); i++) {
            for (int c = 0; c < cuts.length; c++) {
                if (cuts[c] == i) {
                    sb.append(seps[c]);
                }
            }
            sb.append(digits.charAt(i));
        }
        return sb;
    }

    /**
     * CPF as "000.000.000-00", built as the digits are typed.
     */
    public static StringBuilder compareCPF(String value) {
        return group(value, new int[]{3, 6, 9}, ".", ".", "-");
    }

    /**
     * CEP as "00000-000".
     */
    public static StringBuilder compareCEP(String value) {
        return group(value, new int[]{5}, "-");
    }

    /**
     * Card number in groups of four: "4111 1111 1111 1111".
     */
    public static StringBuilder compareRedictCard(String value) {
        return group(value, new int[]{4, 8, 12, 16}, " ", " ", " ", " ");
    }

    /**
     * Brazilian mobile as "(00)00000-0000" (or "(00)0000-0000" with ten digits).
     */
    public static StringBuilder brazilMobileFormat(String value) {
        String digits = value == null ? "" : value.replaceAll("\\D", "");
        StringBuilder sb = group(digits, new int[]{0, 2, digits.length() > 10 ? 7 : 6}, "(", ")", "-");
        return sb;
    }

    /**
     * Indonesian mobile in groups "812 3456 7890".
     */
    public static StringBuilder formatPhoneNumberForInni(String value) {
        return group(value, new int[]{3, 7}, " ", " ");
    }

    /**
     * Keeps the first and last four characters: "1234567890123" gives "1234*****0123".
     */
    public static String maskMiddleWithRegex(String value) {
        if (value == null || value.length() <= 8) {
            return value;
        }
        StringBuilder sb = new StringBuilder(value);
        for (int i = 4; i < value.length() - 4; i++) {
            sb.setCharAt(i, '*');
        }
        return sb.toString();
    }

    public static boolean containsOnlyDigitsAndLetters(String value) {
        return value != null && value.matches("[A-Za-z0-9]+");
    }

    public static boolean isLetterDigit(String value) {
        return value != null && value.matches("[A-Za-z0-9 ]+");
    }

    public static boolean isPureEnglish(String value) {
        return value != null && value.matches("[A-Za-z ]+");
    }

    /**
     * Accented letters lose their accents ("José" gives "Jose"); characters that have no Latin
     * base are dropped.
     */
    public static String convertEnglish(String value) {
        if (value == null) {
            return null;
        }
        String text = Normalizer.normalize(value, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return text.replaceAll("[^\\x20-\\x7E]", "");
    }

    public static boolean hasMultipleSpaces(String value) {
        return value != null && value.contains("  ");
    }

    public static String removeExtraSpaces(String value) {
        return value == null ? null : value.replaceAll(" {2,}", " ");
    }

    public static boolean isContainNumber(String value) {
        return value != null && value.matches(".*\\d.*");
    }

    /**
     * True when value holds anything but letters and spaces.
     */
    public static boolean isSpecialChar(String value) {
        return value != null && value.matches(".*[^\\p{L} ].*");
    }

    /**
     * True for a name of Latin letters (accents allowed) and spaces only.
     */
    public static boolean isNotSpecialChar(String value) {
        return value != null && value.matches("[\\p{IsLatin} ]+");
    }

    /**
     * True when value holds a letter that is not Latin (Cyrillic, CJK, ...).
     */
    public static boolean isBariChar(String value) {
        return value != null && value.matches("(?s).*[\\p{L}&&[^\\p{IsLatin}]].*");
    }

    /**
     * True when value holds one of the accented letters replaceBariChar replaces.
     */
    public static boolean isBariCharSpecial(String value) {
        if (value == null) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            if (BARI_CHARS.indexOf(value.charAt(i)) >= 0) {
                return true;
            }
        }
        return false;
    }

    public static String replaceBariChar(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value);
        for (int i = 0; i < sb.length(); i++) {
            int index = BARI_CHARS.indexOf(sb.charAt(i));
            if (index >= 0) {
                sb.setCharAt(i, BARI_PLAIN.charAt(index));
            }
        }
        return sb.toString();
    }

    /**
     * True when an email holds a character outside letters, digits and "@._-+".
     */
    public static boolean isCharSpecial(String value) {
        return value != null && value.matches(".*[^A-Za-z0-9@._+\\-].*");
    }

    public static boolean isEmail(String value) {
        return value != null && value.matches("[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}");
    }

    /**
     * The full format check used at registration.
     */
    public static boolean isEmailByRegister(String value) {
        return isEmail(value) && !value.contains("..") && !value.contains(".@") && !value.contains("@.");
    }

    /**
     * The first character must be a letter or digit.
     */
    public static boolean isEmailByRegister2(String value) {
        return value != null && value.matches("[A-Za-z0-9].*");
    }

    /**
     * Exactly one "@" with text on both sides.
     */
    public static boolean isEmailByRegister3(String value) {
        return value != null && value.matches("[^@]+@[^@]+");
    }

    /**
     * The domain ends with a dot and at least two letters.
     */
    public static boolean isEmailByRegister4(String value) {
        return value != null && value.matches(".*@[^@]+\\.[A-Za-z]{2,}");
    }

    /**
     * Indian PAN: five letters, four digits, one letter.
     */
    public static boolean isPanCardFormat(String value) {
        return value != null && value.matches("[A-Z]{5}[0-9]{4}[A-Z]");
    }

    /**
     * Brazilian CPF with both check digits right; punctuation is ignored.
     */
    public static boolean isValidCPF(String value) {
        if (value == null) {
            return false;
        }
        String cpf = value.replaceAll("\\D", "");
        if (cpf.length() != 11 || cpf.matches("(\\d)\\1{10}")) {
            return false;
        }
        for (int n = 9; n <= 10; n++) {
            int sum = 0;
            for (int i = 0; i < n; i++) {
                sum += (cpf.charAt(i) - '0') * (n + 1 - i);
            }
            int check = (sum * 10) % 11 % 10;
            if (check != cpf.charAt(n) - '0') {
                return false;
            }
        }
        return true;
    }

    /**
     * content with the first occurrence of target in color.
     */
    public static SpannableStringBuilder highlight(String content, String target, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content == null ? "" : content);
        if (content != null && !TextUtils.isEmpty(target)) {
            int start = content.indexOf(target);
            if (start >= 0) {
                builder.setSpan(new ForegroundColorSpan(color), start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    public static void setSpannable(String content, String target, int color, TextView textView) {
        if (textView != null) {
            textView.setText(highlight(content, target, color));
        }
    }
}
