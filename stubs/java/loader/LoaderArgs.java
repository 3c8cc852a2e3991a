// Stand-in for an R8-renamed Firebase ML text recogniser options list (app/textrecognition/TextOptions.java keeps it; not served here).
package loader;

public class LoaderArgs {
}
