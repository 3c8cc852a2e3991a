/*
 * Immutable value of one settings row; icon and title are resource ids that SettingAdapter passes
 * to setImageResource and setText, and the id goes to its click listener.
 */
package settings;

/**
 * One row of the settings list: what it does (id: 1 language, 2 rate, 3 share, 4 feedback,
 * 5 restore purchase, 6 subscription manager, 7 check update, 8 privacy policy, 9 privacy options),
 * its icon and title.
 */
public final class SettingItem {
    public final int id;
    public final int icon;
    public final int title;

    public SettingItem(int id, int icon, int title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }
}
