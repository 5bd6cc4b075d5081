// Stand-in for the ad SDK's internal null checks (named a.b.a.C), which no registry serves.
package a.b.a;

public class C {

    public static <T> T b(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T b(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
