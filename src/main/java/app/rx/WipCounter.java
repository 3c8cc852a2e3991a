/*
 * Abstract base that gives each subclass instance its own AtomicInteger counter starting at zero.
 * Both constructor branches build the same counter, so the int argument changes nothing.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class WipCounter {
    public final AtomicInteger wipCount;

    public WipCounter(int i) {
        switch (i) {
            case 1:
                this.wipCount = new AtomicInteger();
                return;
            default:
                this.wipCount = new AtomicInteger();
                return;
        }
    }
}
