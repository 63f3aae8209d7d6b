/*
 * Holds one process-wide mutable int, zero until something assigns it.
 */
package com.scwang.smart.refresh.footer.classics;

public class ClassicsFooterSeed {
    public static int SEED;
}
