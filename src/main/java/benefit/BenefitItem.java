/*
 * Holds one benefit card's resource ids: title is a string id, icon a drawable id, and background
 * a drawable id applied to the card's whole item view by BenefitAdapter.
 */
package benefit;

/**
 * One benefit card of the premium screen: its title, icon and card background.
 */
public final class BenefitItem {
    public final int title;
    public final int icon;
    public final int background;

    public BenefitItem(int title, int icon, int background) {
        this.title = title;
        this.icon = icon;
        this.background = background;
    }
}
