// Stand-in for an R8-renamed library type that could not be identified (the first half of app/shape/ContentPair.java; its library is not served here).
package app.enhance;

public class EnhancerBase {
}
