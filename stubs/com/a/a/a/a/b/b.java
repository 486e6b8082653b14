// Stand-in for the image-loader library com.a.a (renamed build): the default file-name generator (hash code).
package com.a.a.a.a.b;

public class b implements a {
    @Override
    public String a(String uri) {
        return String.valueOf(uri.hashCode());
    }
}
