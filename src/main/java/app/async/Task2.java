/*
 * No-argument, no-result action implemented by the deferred PanelController calls in this package.
 */
package app.async;

public interface Task2 {

    void run();

}
