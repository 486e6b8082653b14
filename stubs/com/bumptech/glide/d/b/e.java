// Stand-in for Glide (renamed build): the disk-cache strategy. The stand-in keeps no disk cache,
// so the value is accepted and ignored.
package com.bumptech.glide.d.b;

public enum e {
    ALL
}
