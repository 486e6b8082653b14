// Stand-in for the image-loader library com.a.a (renamed build): the image scale type.
package com.a.a.b.a;

public enum b {
    d
}
