/*
 * Abstract subtype of ServiceBase that declares no members of its own.
 */
package playcore.internal;

public abstract class ServiceTaskBase extends ServiceBase {
}
