// Stand-in for the image-loader library com.a.a (renamed build): the memory-cache key comparator.
// A plain marker; nothing compares keys in the stand-in.
package com.a.a.b.a;

public class d {
}
