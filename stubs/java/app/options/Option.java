// Stand-in for the protobuf-lite message app/options/OptionList.java repeats (its generated class is not in the repo).
package app.options;

public class Option {
}
