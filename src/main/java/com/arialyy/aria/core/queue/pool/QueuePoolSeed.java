/*
 * Holds one process-wide mutable int, zero until something assigns it.
 */
package com.arialyy.aria.core.queue.pool;

public class QueuePoolSeed {
    public static int SEED;
}
