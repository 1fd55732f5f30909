package b2;

/**
 * Stand-in for the ads SDK's native ad (the SDK is not served): its text assets and star rating.
 */
public abstract class i_2 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract Double f();

    public abstract String g();
}
