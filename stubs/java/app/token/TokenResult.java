// Stand-in for an R8-renamed library type that could not be identified (app/context/ComponentContext.java keeps one beside the application context; its library is not served here).
package app.token;

public class TokenResult {
}
