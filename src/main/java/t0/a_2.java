package t0;

public class a_2 {
    public static StringBuilder c(String s) {
        return new StringBuilder(s);
    }
}
