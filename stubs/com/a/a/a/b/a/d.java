// Stand-in for the image-loader library com.a.a (renamed build): a memory cache without a size limit, and
// the common supertype of the memory caches. The gallery loads through Glide, so it stores nothing.
package com.a.a.a.b.a;

public class d {
}
