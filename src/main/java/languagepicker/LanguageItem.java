/*
 * Plain data; selected is the only mutable field, and LanguageAdapter.select sets it on one item
 * and clears it on the rest.
 */
package languagepicker;

/** One language of the language screen: its flag (0 = none), its name and its code. */
public class LanguageItem {
    public final int flagRes;
    public final int nameRes;
    public final String code;
    public boolean selected;

    public LanguageItem(int flagRes, int nameRes, String code) {
        this.flagRes = flagRes;
        this.nameRes = nameRes;
        this.code = code;
    }
}
