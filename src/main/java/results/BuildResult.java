package results;

/**
 * What an ApiDispatcher builds.
 */
public interface BuildResult {
}
