// Stand-in for an R8-renamed class whose suspend fetch app/state/SuspendContinuation.java resumes (not served here).
package app.state;

public interface AssetDataFetcher {
    Object fetch(Object continuation);
}
