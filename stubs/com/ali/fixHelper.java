// Stand-in for the packer runtime that bound the native methods at run time: the methods now
// have Java bodies, so binding them is a no-op.
package com.ali;

public class fixHelper {

    public static void fixfunc(int[] ids) {
    }
}
