/*
 * Value object for a language tag. Two LanguageCodes are equal exactly when their tags match, and
 * two null tags count as equal.
 */
package app.textrecognition;

import com.google.android.gms.common.internal.Objects;

public final class LanguageCode {

    public final String tag;

    public LanguageCode(String tag) {
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof LanguageCode)) {
            return false;
        } else {
            LanguageCode o = (LanguageCode) obj;
            if (tag == null) {
                return o.tag == null;
            } else {
                return this.tag.equals(o.tag);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the tag alone, so codes that are equal get the same hash.
        return Objects.hashCode(new Object[]{this.tag});
    }


}
