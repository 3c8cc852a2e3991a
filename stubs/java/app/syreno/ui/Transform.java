// Stand-in for an R8-renamed library type that could not be identified (the second half of app/shape/ContentPair.java; its library is not served here).
package app.syreno.ui;

public class Transform {
}
