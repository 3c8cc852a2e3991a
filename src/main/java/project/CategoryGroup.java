/*
 * Pairs a typeAi value with the list of saved records shown under that category heading.
 */
package project;

import java.util.ArrayList;
import java.util.List;

public final class CategoryGroup {
    public final int type;
    public final List<DataSaveModel> items;

    public CategoryGroup(int type, ArrayList<DataSaveModel> items) {
        this.type = type;
        this.items = items;
    }
}
