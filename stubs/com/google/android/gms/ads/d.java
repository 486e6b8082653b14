// Stand-in for Google Play services ads (renamed build): an ad request. It carries nothing; no ad
// server is contacted.
package com.google.android.gms.ads;

public final class d {
    d() {
    }
}
