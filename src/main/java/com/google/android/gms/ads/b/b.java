/*
 * Holds seven public int constants with consecutive values; as static final primitives, they are
 * inlined at compile time into any code that reads them.
 */
package com.google.android.gms.ads.b;

public final class b {
    public static final int s1 = 2131623984;
    public static final int s2 = 2131623985;
    public static final int s3 = 2131623986;
    public static final int s4 = 2131623987;
    public static final int s5 = 2131623988;
    public static final int s6 = 2131623989;
    public static final int s7 = 2131623990;
}
