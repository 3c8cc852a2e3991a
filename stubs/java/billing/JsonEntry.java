// Stand-in for a Play Billing internal built from one JSON object of a product's list (R8-merged into billing/TranslatorRegistry.kt; Play Billing is not served): keeps the object.
package billing;

import org.json.JSONObject;

public final class JsonEntry {
    public final JSONObject json;

    public JsonEntry(JSONObject json) {
        this.json = json;
    }
}
