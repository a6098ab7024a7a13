package helper;

import java.util.List;

/**
 * The app's short string joins and builders (amounts with their currency, grouped digits, event
 * remarks, span texts), and the list element counted from the end.
 */
public final class DecimalJoiner {

    /** In order: first then second. */
    public static String join(String first, String second) {
        return first + second;
    }

    /** The prefix first, then the value: join(tag, "Received: ") gives "Received: " + tag. */
    public static String join(Object value, String prefix) {
        return prefix + value;
    }

    public static String join(int value, String prefix) {
        return prefix + value;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static String join(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }

    public static String joinPair(String a, String b) {
        return a + b;
    }

    public static String joinTriple(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String append4(StringBuilder builder, String a, String b, String c) {
        return join(builder, a, b, c);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start, String next) {
        return new StringBuilder(start).append(next);
    }

    public static StringBuilder builderOf(String start, String next) {
        return newBuilder(start, next);
    }

    public static StringBuilder startWith(String start) {
        return new StringBuilder(start);
    }

    /** The element n places from the end: getFromEnd(list, 1) is the last one. */
    public static Object getFromEnd(List list, int n) {
        return list.get(list.size() - n);
    }
}
