/*
 * Two-method callback that reports either a failure throwable or an untyped result.
 */
package concurrent;

public interface ResultCallback {
  void onFailure(Throwable throwable);

  void onSuccess(Object result);
}
