// Stand-in for Play Core's internal base of its service classes (obfuscated inside com.google.android.play:app-update); playcore/internal/ServiceTaskBase.java extends it.
package playcore.internal;

public abstract class ServiceBase {
}
